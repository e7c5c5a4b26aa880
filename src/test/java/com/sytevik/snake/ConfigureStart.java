/*
 * Prints the screen as a user would see it: the title, then each visible component's text in
 * layout order, with [x] or [ ] before check boxes, so the hidden status label is skipped.
 */
package com.sytevik.snake;

import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * The start: opens the Configure screen with Robolectric as the Android host and prints what it
 * shows. Run it with mvn -B test -Dtest=ConfigureStart.
 */
@RunWith(RobolectricTestRunner.class)
public class ConfigureStart
{
  @Test
  public void show()
  {
    Configure screen = Robolectric.buildActivity(Configure.class).setup().get();
    System.out.println("== " + screen.getTitle() + " ==");
    ViewGroup content = screen.findViewById(android.R.id.content);
    // The first child of the content view is the Form's vertical LinearLayout, set in onCreate.
    ViewGroup layout = (ViewGroup) content.getChildAt(0);
    for (int i = 0; i < layout.getChildCount(); i++)
    {
      // The cast requires every child of the layout to be a TextView, as the stub view components
      // are.
      TextView view = (TextView) layout.getChildAt(i);
      if (view.getVisibility() == View.VISIBLE)
      {
        boolean box = view instanceof CheckBox;
        String mark = box ? (((CheckBox) view).isChecked() ? "[x] " : "[ ] ") : "";
        System.out.println(mark + view.getText());
      }
    }
  }
}
