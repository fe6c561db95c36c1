/*
 * Binds a list of QuestionModel entries to rows that show each entry's name and report taps
 * through QuestionListener. The adapter keeps the caller's list object rather than a copy of it,
 * so items the caller adds appear after it calls notifyDataSetChanged.
 */
package com.torrilor.sslckerala21.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.torrilor.sslckerala21.R;
import com.torrilor.sslckerala21.models.QuestionModel;

import java.util.ArrayList;

public class QuestionAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Shared with the caller; both size and rows are read from it at bind time.
     */
    ArrayList<QuestionModel> list;
    Context context;
    QuestionListener questionListener;

    public QuestionAdapter(ArrayList<QuestionModel> list, Context context,QuestionListener questionListener) {
        this.list = list;
        this.context = context;
        this.questionListener=questionListener;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.question_item, parent, false);
        return new QuestionViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // The cast works because onCreateViewHolder only ever returns QuestionViewHolder.
        QuestionViewHolder questionViewHolder=(QuestionViewHolder)holder;
        QuestionModel questionModel=list.get(position);
        questionViewHolder.txt_quest.setText(questionModel.getName());

        // The click handler captures the model bound at this position, so a tap reports the name
        // and url shown in that row.
        questionViewHolder.card_quest.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                questionListener.OnQuestionClicked(questionModel.getName(),questionModel.getUrl());
            }
        });
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    public class QuestionViewHolder extends RecyclerView.ViewHolder {
        TextView txt_quest;
        CardView card_quest;
        public QuestionViewHolder(@NonNull View itemView) {
            super(itemView);

            txt_quest=itemView.findViewById(R.id.txt_quest);
            card_quest=itemView.findViewById(R.id.card_quest);
        }
    }

    /**
     * Implemented by the hosting screen to receive the tapped entry's name and url.
     */
    public interface  QuestionListener
    {
        void OnQuestionClicked(String name,String url);
    }
}
