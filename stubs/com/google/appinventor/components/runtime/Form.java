// Stands in for App Inventor's Form: a screen, built by $define and laid out top to bottom.
package com.google.appinventor.components.runtime;

import android.app.Activity;
import android.os.Bundle;
import android.view.Gravity;
import android.widget.LinearLayout;
import java.util.HashMap;
import java.util.List;

public abstract class Form extends Activity implements Component
{
  LinearLayout layout;
  /** The component names registered for each event name. */
  final HashMap<String, List<String>> events = new HashMap<>();

  @Override
  protected void onCreate(Bundle savedInstanceState)
  {
    super.onCreate(savedInstanceState);
    layout = new LinearLayout(this);
    layout.setOrientation(LinearLayout.VERTICAL);
    setContentView(layout);
    $define();
    // Initialize fires at once inside onCreate here, unlike App Inventor, which posts it to run
    // once the screen is laid out.
    EventDispatcher.dispatchEvent(this, "Initialize");
  }

  public abstract void $define();

  public abstract boolean dispatchEvent(Component component, String componentName, String eventName,
      Object[] args);

  @Override
  public Form getDispatchDelegate()
  {
    return this;
  }

  public void Title(String title)
  {
    setTitle(title);
  }

  public void BackgroundColor(int argb)
  {
    layout.setBackgroundColor(argb);
  }

  /** 1 left, 2 right, 3 center. */
  public void AlignHorizontal(int alignment)
  {
    int[] gravity = {0, Gravity.LEFT, Gravity.RIGHT, Gravity.CENTER_HORIZONTAL};
    layout.setGravity(gravity[alignment]);
  }
}
