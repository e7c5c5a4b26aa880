// Stands in for App Inventor's CheckBox: a labelled box the user ticks.
package com.google.appinventor.components.runtime;

public class CheckBox extends AndroidViewComponent
{
  public CheckBox(Form container)
  {
    // Ticking the box fires no Changed event in this stub, unlike App Inventor's CheckBox.
    super(container, new android.widget.CheckBox(container));
  }

  public void Checked(boolean checked)
  {
    ((android.widget.CheckBox) view).setChecked(checked);
  }

  public boolean Checked()
  {
    return ((android.widget.CheckBox) view).isChecked();
  }
}
