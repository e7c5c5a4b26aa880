// Stands in for App Inventor's EventDispatcher: hands component events to their form.
package com.google.appinventor.components.runtime;

import java.util.ArrayList;
import java.util.List;

public final class EventDispatcher
{
  private EventDispatcher()
  {
  }

  public static void registerEventForDelegation(Form form, String componentName, String eventName)
  {
    form.events.computeIfAbsent(eventName, name -> new ArrayList<>()).add(componentName);
  }

  /** Offers the event under each component name registered for it; true once a handler took it. */
  public static boolean dispatchEvent(Component component, String eventName, Object... args)
  {
    Form form = component.getDispatchDelegate();
    for (String componentName : form.events.getOrDefault(eventName, List.of()))
    {
      if (form.dispatchEvent(component, componentName, eventName, args))
      {
        return true;
      }
    }
    return false;
  }
}
