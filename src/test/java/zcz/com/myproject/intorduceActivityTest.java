/*
 * Opens the introduction screen and checks that it shows the introduce_text string resource.
 */
package zcz.com.myproject;

import static org.junit.Assert.assertEquals;

import android.view.ViewGroup;
import android.widget.TextView;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class intorduceActivityTest {
    @Test
    public void screenShowsTheIntroduction() {
        intorduceActivity activity = Robolectric.buildActivity(intorduceActivity.class).setup().get();
        // Assumes the content frame's first child is a view group whose first child is the text
        // view; any other layout order breaks these casts.
        ViewGroup scroll = (ViewGroup) ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0);
        TextView text = (TextView) scroll.getChildAt(0);
        assertEquals(activity.getString(R.string.introduce_text), text.getText().toString());
    }
}
