/*
 * Drives QuestionsActivity through Intents carrying number and sub, and feeds it papers from a
 * JSON file named by FirebaseFirestore.DATA_PROPERTY. QuestionDetailActivityTest reuses the open
 * and useData helpers. Util keeps each subject's list for the whole run, and the property stays
 * set between tests, so each test picks its own subject and sets or clears the property where it
 * matters.
 */
package com.torrilor.sslckerala21.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.firebase.firestore.FirebaseFirestore;
import com.torrilor.sslckerala21.R;
import com.torrilor.sslckerala21.utility.Util;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

@RunWith(RobolectricTestRunner.class)
public class QuestionsActivityTest {

    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    /** Each test reads its own subject, as Util's lists outlast a test. */
    static QuestionsActivity open(int number, String sub) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), QuestionsActivity.class)
                .putExtra("number", number).putExtra("sub", sub);
        QuestionsActivity activity = Robolectric.buildActivity(QuestionsActivity.class, intent).setup().get();
        // Firestore task listeners are posted to the main looper, so idling it lets the load
        // finish and the list bind before the caller asserts.
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    static void useData(File file, String json) throws Exception {
        // Each collection read opens the file again, so rewriting the same file changes what the
        // next load sees.
        Files.write(file.toPath(), json.getBytes(StandardCharsets.UTF_8));
        System.setProperty(FirebaseFirestore.DATA_PROPERTY, file.getPath());
    }

    static String row(QuestionsActivity activity, int position) {
        RecyclerView list = activity.findViewById(R.id.recylerview_quest);
        // Position counts laid-out children, so it picks the row at that place, top first.
        return ((TextView) list.getChildAt(position).findViewById(R.id.txt_quest)).getText().toString();
    }

    @Test
    public void showsTheSubjectsPapersNewestFirstAndReadsAFilledListNoMore() throws Exception {
        File data = folder.newFile();
        useData(data, "{\"phy\": [{\"name\": \"Physics 2022\", \"url\": \"https://papers.test/p22\"},"
                + " {\"name\": \"Physics 2023\", \"url\": \"https://papers.test/p23\"}]}");

        // The file lists 2022 before 2023, yet row 0 must read 2023, so the screen shows the
        // newest first.
        QuestionsActivity activity = open(4, "Physics");
        assertEquals("Physics", ((TextView) activity.findViewById(R.id.txt_tool)).getText().toString());
        assertEquals(2, ((RecyclerView) activity.findViewById(R.id.recylerview_quest)).getChildCount());
        assertEquals("Physics 2023", row(activity, 0));
        assertEquals("Physics 2022", row(activity, 1));
        assertEquals(View.GONE, activity.findViewById(R.id.progress_bar).getVisibility());

        // The file now holds only a 2024 paper. The second screen must still show the two earlier
        // rows and the Physics list must stay at 2, so a list already filled is not read again.
        useData(data, "{\"phy\": [{\"name\": \"Physics 2024\", \"url\": \"https://papers.test/p24\"}]}");
        QuestionsActivity again = open(4, "Physics");
        assertEquals(2, Util.GetInstance().getPhyList().size());
        assertEquals(2, ((RecyclerView) again.findViewById(R.id.recylerview_quest)).getChildCount());
        assertEquals("Physics 2023", row(again, 0));
    }

    @Test
    public void anEmptyOrFailedReadStopsTheSpinnerAndAFailureIsShown() throws Exception {
        useData(folder.newFile(), "{}");
        // The empty object has no Hindi collection, which loads as an empty success: the spinner
        // stops and no toast appears.
        QuestionsActivity empty = open(9, "Hindi");
        assertEquals(View.GONE, empty.findViewById(R.id.progress_bar).getVisibility());
        assertNull(ShadowToast.getLatestToast());

        // With the property cleared, the load fails: the English list and the adapter stay empty,
        // the screen stays open, the spinner stops and the load_failed text is toasted.
        System.clearProperty(FirebaseFirestore.DATA_PROPERTY);
        QuestionsActivity activity = open(3, "English");
        assertTrue(Util.GetInstance().getEngList().isEmpty());
        assertEquals(0, ((RecyclerView) activity.findViewById(R.id.recylerview_quest)).getAdapter().getItemCount());
        assertFalse(activity.isFinishing());
        assertEquals(View.GONE, activity.findViewById(R.id.progress_bar).getVisibility());
        assertEquals(activity.getString(R.string.load_failed), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void theBackImageClosesTheScreen() {
        // Number 0 is what MainActivity sends for a title not in its array, and the back image
        // must still close such a screen.
        QuestionsActivity activity = open(0, "");
        activity.findViewById(R.id.back_img).performClick();
        assertTrue(activity.isFinishing());
    }
}
