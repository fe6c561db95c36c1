/*
 * Binds SubjectModel entries to cards, each showing the subject title over a gradient built from
 * the model's colors. A tap on a card reports the subject title, not its position, through
 * SubjectListener, so the listener identifies the subject by its title string.
 */
package com.torrilor.sslckerala21.adapter;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.torrilor.sslckerala21.R;
import com.torrilor.sslckerala21.models.SubjectModel;

import java.util.ArrayList;

public class SubjectAdapter extends RecyclerView.Adapter<SubjectAdapter.SubjectViewHolder> {

    public ArrayList<SubjectModel> subList;
    public Context context;
    SubjectListener listener;

    public SubjectAdapter(ArrayList<SubjectModel> subList, Context context,SubjectListener listener) {
        this.subList = subList;
        this.context = context;
        this.listener = listener;
    }

    @NonNull
    @Override
    public SubjectViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflates with the parent's context; the stored context field is not used here.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item, parent, false);
        return new SubjectViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull SubjectViewHolder holder, final int position) {

        // A top-to-bottom gradient over the colors array from the model, with square corners. The
        // array must follow GradientDrawable's rules for gradient colors.
        GradientDrawable holderGd = new GradientDrawable(GradientDrawable.Orientation.TOP_BOTTOM,subList.get(position).getColors());
        holderGd.setCornerRadius(0f);
        holder.linear_item.setBackground(holderGd);


        holder.text_sub.setText(this.subList.get(position).getTitle());

        // The tap passes only the title string to the listener.
        holder.item_card.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.OnSubjectClickListener(subList.get(position).getTitle());
            }
        });
    }

    @Override
    public int getItemCount() {
        return subList.size();
    }


    public class SubjectViewHolder extends RecyclerView.ViewHolder {
        RelativeLayout linear_item;
        TextView text_sub;
        CardView item_card;

        public SubjectViewHolder(@NonNull View itemView) {
            super(itemView);

            linear_item = itemView.findViewById(R.id.linear_item);
            text_sub = itemView.findViewById(R.id.text_sub);
            item_card = itemView.findViewById(R.id.item_card);

        }
    }

    /**
     * Implemented by the screen hosting the subject list; receives the title of the tapped card.
     */
    public interface  SubjectListener{
        void OnSubjectClickListener(String title);
    }

}
