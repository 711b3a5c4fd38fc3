/*
 * Checks the launcher list for this package: it collects the class name and label of every
 * activity that answers the launcher intent, and expects exactly the three screens, each under a
 * distinct label.
 */
package zcz.com.myproject;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import java.util.HashSet;
import java.util.Set;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class LauncherTest {
    @Test
    public void launcherListsTheThreeScreensEachUnderItsOwnLabel() {
        Application app = RuntimeEnvironment.getApplication();
        PackageManager pm = app.getPackageManager();
        Intent launcher = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setPackage(app.getPackageName());
        // Sets drop duplicates, so two entries that share one label leave fewer than three labels
        // and fail the count.
        Set<String> names = new HashSet<>();
        Set<String> labels = new HashSet<>();
        for (ResolveInfo info : pm.queryIntentActivities(launcher, 0)) {
            names.add(info.activityInfo.name);
            labels.add(info.loadLabel(pm).toString());
        }
        assertEquals(Set.of(LinearActivity.class.getName(), liju_layout.class.getName(),
                intorduceActivity.class.getName()), names);
        assertEquals(3, labels.size());
    }
}
