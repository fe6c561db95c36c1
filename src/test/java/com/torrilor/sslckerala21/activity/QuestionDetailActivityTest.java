/*
 * Walks from a question list to the paper screen. It writes one Biology paper to a temporary data
 * file, opens the questions screen for subject 6, taps its only row and checks the name and url
 * extras. It then starts QuestionDetailActivity with that same Intent and checks the title text
 * and the URL the WebView loaded.
 */
package com.torrilor.sslckerala21.activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.torrilor.sslckerala21.R;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class QuestionDetailActivityTest {

    /**
     * Gives each run a fresh file for the JSON data, removed after the test.
     */
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    @Test
    public void aTappedPaperOpensWithItsNameAndUrl() throws Exception {
        QuestionsActivityTest.useData(folder.newFile(),
                "{\"bio\": [{\"name\": \"Biology 2023\", \"url\": \"https://papers.test/b23\"}]}");
        // Number 6 reads the bio collection, which keeps this Biology list apart from the subjects
        // QuestionsActivityTest reads, since Util's lists outlast a test.
        QuestionsActivity questions = QuestionsActivityTest.open(6, "Biology");

        RecyclerView list = questions.findViewById(R.id.recylerview_quest);
        list.getChildAt(0).findViewById(R.id.card_quest).performClick();
        Intent started = shadowOf(questions).getNextStartedActivity();
        assertEquals(QuestionDetailActivity.class.getName(), started.getComponent().getClassName());
        assertEquals("Biology 2023", started.getStringExtra("name"));
        assertEquals("https://papers.test/b23", started.getStringExtra("url"));

        QuestionDetailActivity detail = Robolectric.buildActivity(QuestionDetailActivity.class, started).setup().get();
        assertEquals("Biology 2023", ((TextView) detail.findViewById(R.id.txt_name)).getText().toString());
        assertEquals("https://papers.test/b23", shadowOf((WebView) detail.findViewById(R.id.webview)).getLastLoadedUrl());
    }
}
