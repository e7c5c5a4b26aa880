// Stands in for App Inventor's Button: a click fires its Click event.
package com.google.appinventor.components.runtime;

public class Button extends AndroidViewComponent
{
  public Button(Form container)
  {
    super(container, new android.widget.Button(container));
    view.setOnClickListener(clicked -> EventDispatcher.dispatchEvent(this, "Click"));
  }
}
