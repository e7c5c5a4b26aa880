// Stands in for App Inventor's AndroidViewComponent: a visible component, here always a TextView.
package com.google.appinventor.components.runtime;

import android.graphics.Typeface;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup.LayoutParams;
import android.widget.TextView;

public abstract class AndroidViewComponent implements Component
{
  protected final Form container;
  protected final TextView view;

  protected AndroidViewComponent(Form container, TextView view)
  {
    this.container = container;
    this.view = view;
    int automatic = LayoutParams.WRAP_CONTENT;
    container.layout.addView(view, new LayoutParams(automatic, automatic));
  }

  @Override
  public Form getDispatchDelegate()
  {
    return container;
  }

  public TextView getView()
  {
    return view;
  }

  public void Text(String text)
  {
    view.setText(text);
  }

  public String Text()
  {
    return view.getText().toString();
  }

  public void FontSize(float size)
  {
    view.setTextSize(size);
  }

  public void FontBold(boolean bold)
  {
    fontStyle(Typeface.BOLD, bold);
  }

  public void FontItalic(boolean italic)
  {
    fontStyle(Typeface.ITALIC, italic);
  }

  public void TextColor(int argb)
  {
    view.setTextColor(argb);
  }

  public void BackgroundColor(int argb)
  {
    view.setBackgroundColor(argb);
  }

  public void Width(int width)
  {
    view.getLayoutParams().width = size(width);
    view.requestLayout();
  }

  public void Height(int height)
  {
    view.getLayoutParams().height = size(height);
    view.requestLayout();
  }

  /** 0 left, 1 center, 2 right. */
  public void TextAlignment(int alignment)
  {
    view.setGravity(new int[] {Gravity.LEFT, Gravity.CENTER_HORIZONTAL, Gravity.RIGHT}[alignment]);
  }

  public void Visible(boolean visible)
  {
    view.setVisibility(visible ? View.VISIBLE : View.GONE);
  }

  private void fontStyle(int style, boolean on)
  {
    Typeface typeface = view.getTypeface();
    int current = typeface == null ? Typeface.NORMAL : typeface.getStyle();
    view.setTypeface(Typeface.create(typeface, on ? current | style : current & ~style));
  }

  /** App Inventor's -2 is fill parent and -1 automatic, the other way round from Android's. */
  private static int size(int size)
  {
    // Sizes from -1000 down, App Inventor's percentages, pass through unconverted in this stub.
    return size == -2 ? LayoutParams.MATCH_PARENT : size == -1 ? LayoutParams.WRAP_CONTENT : size;
  }
}
