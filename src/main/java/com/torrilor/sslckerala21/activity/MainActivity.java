/*
 * Lists the subjects from R.array.subjects as cards and, on a tap, starts QuestionsActivity for
 * that subject. onCreate builds one SubjectModel per title and binds the list through
 * SubjectAdapter, with this activity as the click listener. The click callback looks the title up
 * in the same subjects array, so that array must be loaded before any tap arrives.
 */
package com.torrilor.sslckerala21.activity;

import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.torrilor.sslckerala21.R;
import com.torrilor.sslckerala21.adapter.SubjectAdapter;
import com.torrilor.sslckerala21.models.SubjectModel;

import java.util.ArrayList;
import java.util.Arrays;

/**
 * The launcher: one card per subject. A tapped subject opens QuestionsActivity with its title as
 * "sub" and, as "number", its place in R.array.subjects plus 1, the numbering QuestionsActivity uses.
 */
public class MainActivity extends AppCompatActivity implements SubjectAdapter.SubjectListener {

    RecyclerView recyclerview_sub;
    String[] subjects;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);

        recyclerview_sub = findViewById(R.id.recyclerview_sub);
        subjects = getResources().getStringArray(R.array.subjects);

        // Every card gets this same two-colour array instance, top colour first.
        int[] colors = {ContextCompat.getColor(this, R.color.gradient_top), ContextCompat.getColor(this, R.color.gradient_bottom)};
        ArrayList<SubjectModel> subList = new ArrayList<>();
        for (String title : subjects) {
            subList.add(new SubjectModel(title, colors));
        }

        recyclerview_sub.setLayoutManager(new LinearLayoutManager(this));
        recyclerview_sub.setAdapter(new SubjectAdapter(subList, this, this));
    }

    @Override
    public void OnSubjectClickListener(String title) {
        Intent intent = new Intent(this, QuestionsActivity.class);
        // Physics, at index 3, gives 4. A title absent from the array gives 0, and a repeated
        // title gets the number of its first occurrence.
        intent.putExtra("number", Arrays.asList(subjects).indexOf(title) + 1);
        intent.putExtra("sub", title);
        startActivity(intent);
    }
}
