/*
 * Starts the app under Robolectric and lists each launcher entry: it asks the package manager
 * which activities of this package answer the launcher intent, builds and runs each one with that
 * intent, and prints a header line followed by every text view on its screen. The screen walk is a
 * depth-first recursion over the view tree, starting at the content frame.
 */
package zcz.com.myproject;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The app's start, run by the README's start command and not by the test run: it opens each launcher
 * entry through its launcher intent and prints the entry's label and what its screen shows.
 */
@RunWith(RobolectricTestRunner.class)
public class AppStart {
    @Test
    public void start() throws ClassNotFoundException {
        Application app = RuntimeEnvironment.getApplication();
        PackageManager pm = app.getPackageManager();
        Intent launcher = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setPackage(app.getPackageName());
        for (ResolveInfo info : pm.queryIntentActivities(launcher, 0)) {
            // Copying the launcher intent keeps its action, category and package, so each screen
            // is opened as the launcher would open it.
            Intent open = new Intent(launcher).setClassName(app, info.activityInfo.name);
            // Loading the class by the name the package manager reports throws if that class is
            // missing or is not an Activity.
            Class<? extends Activity> screen = Class.forName(info.activityInfo.name).asSubclass(Activity.class);
            Activity activity = Robolectric.buildActivity(screen, open).setup().get();
            System.out.println("== " + info.loadLabel(pm) + " (" + info.activityInfo.name + ")");
            print(activity.findViewById(android.R.id.content));
        }
    }

    private static void print(View view) {
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                print(group.getChildAt(i));
            }
        } else if (view instanceof TextView) {
            TextView text = (TextView) view;
            // Views without an id print an empty id before the class name.
            String id = view.getId() == View.NO_ID ? "" : view.getResources().getResourceEntryName(view.getId());
            System.out.println(id + " " + view.getClass().getSimpleName() + " text=\"" + text.getText()
                    + "\" hint=\"" + text.getHint() + "\"");
        }
    }
}
