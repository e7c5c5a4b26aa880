// Stands in for App Inventor's Clock: while enabled, fires Timer every interval on the main looper.
package com.google.appinventor.components.runtime;

import android.os.Handler;
import android.os.Looper;

public class Clock implements Component, Runnable
{
  private final Form container;
  private final Handler handler = new Handler(Looper.getMainLooper());
  /**
   * The clock starts at 0 ms with the timer off here, unlike App Inventor's Clock, which starts
   * enabled at 1000 ms.
   */
  private int interval;

  public Clock(Form container)
  {
    this.container = container;
  }

  @Override
  public Form getDispatchDelegate()
  {
    return container;
  }

  public void TimerInterval(int interval)
  {
    this.interval = interval;
  }

  public void TimerEnabled(boolean enabled)
  {
    handler.removeCallbacks(this);
    if (enabled)
    {
      handler.postDelayed(this, interval);
    }
  }

  @Override
  public void run()
  {
    // Scheduled before the event, so that a handler that disables the clock cancels it.
    handler.postDelayed(this, interval);
    EventDispatcher.dispatchEvent(this, "Timer");
  }
}
