// Stands in for App Inventor's TinyDB: tagged values kept in the SharedPreferences of a namespace.
package com.google.appinventor.components.runtime;

import android.content.Context;
import android.content.SharedPreferences;

public class TinyDB
{
  private final Form container;
  private SharedPreferences preferences;

  public TinyDB(Form container)
  {
    // Preferences stay null until Namespace is called, unlike App Inventor's TinyDB, which opens
    // its default namespace when constructed.
    this.container = container;
  }

  public void Namespace(String namespace)
  {
    preferences = container.getSharedPreferences(namespace, Context.MODE_PRIVATE);
  }

  /** Booleans and whole numbers keep their type; anything else is kept as its text. */
  public void StoreValue(String tag, Object value)
  {
    SharedPreferences.Editor editor = preferences.edit();
    if (value instanceof Boolean)
    {
      editor.putBoolean(tag, (Boolean) value);
    }
    else if (value instanceof Integer)
    {
      editor.putInt(tag, (Integer) value);
    }
    else
    {
      editor.putString(tag, String.valueOf(value));
    }
    editor.apply();
  }

  public Object GetValue(String tag, Object valueIfTagNotThere)
  {
    Object value = preferences.getAll().get(tag);
    return value != null ? value : valueIfTagNotThere;
  }
}
