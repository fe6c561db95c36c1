/*
 * Starts MainActivity under Robolectric and checks that the ten subject cards show in resource
 * order. It then taps the fourth card and checks the Intent that the tap starts.
 */
package com.torrilor.sslckerala21.activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.torrilor.sslckerala21.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * The tall h1200dp screen lets all ten cards be laid out, since getChildCount counts only attached
 * children.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h1200dp")
public class MainActivityTest {

    @Test
    public void showsTheTenSubjectsAndOpensTheTappedOneByItsNumber() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Runs anything posted to the main looper during setup before the list is read.
        shadowOf(Looper.getMainLooper()).idle();
        RecyclerView list = activity.findViewById(R.id.recyclerview_sub);

        String[] titles = {"Malayalam 1", "Malayalam 2", "English", "Physics", "Chemistry",
                "Biology", "Maths", "Social Science", "Hindi", "IT"};
        assertEquals(titles.length, list.getChildCount());
        for (int i = 0; i < titles.length; i++) {
            TextView title = list.getChildAt(i).findViewById(R.id.text_sub);
            assertEquals(titles[i], title.getText().toString());
        }

        // Child 3 is Physics, the fourth title, so MainActivity sends index 3 plus 1, which is 4,
        // as number.
        list.getChildAt(3).findViewById(R.id.item_card).performClick();
        Intent started = shadowOf(activity).getNextStartedActivity();
        assertEquals(QuestionsActivity.class.getName(), started.getComponent().getClassName());
        assertEquals(4, started.getIntExtra("number", 0));
        assertEquals("Physics", started.getStringExtra("sub"));
    }
}
