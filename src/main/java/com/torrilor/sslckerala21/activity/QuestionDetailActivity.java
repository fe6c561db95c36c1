package com.torrilor.sslckerala21.activity;

import android.os.Bundle;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.torrilor.sslckerala21.R;

/**
 * Shows the question paper passed by QuestionsActivity: its "name" as the title and its "url" in
 * a WebView.
 */
public class QuestionDetailActivity extends AppCompatActivity {

    TextView txt_name;
    WebView webview;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_question_detail);

        txt_name = findViewById(R.id.txt_name);
        webview = findViewById(R.id.webview);

        txt_name.setText(getIntent().getStringExtra("name"));
        webview.loadUrl(getIntent().getStringExtra("url"));
    }
}
