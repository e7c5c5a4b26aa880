/*
 * Builds the Snake settings screen at run time and handles its events. The constructor wraps every
 * selector from 1 to 100 in a ModuleMethod over one shared Configure$frame, and binds the named
 * ones in formEnvironment. $define calls the add-to procedures through those wrappers to record
 * components, global variables, events and after-creation thunks. It then creates the components,
 * evaluates the globals, runs the property thunks and the after-creation thunks, and registers the
 * events, which return through dispatchEvent to the handler bound as Component$Event. Initialize
 * fills the fields from TinyDB1 or the globals, BtnSave checks and stores them, and Clock1 hides
 * the save status after one tick.
 */
package com.sytevik.snake;

import android.util.Log;
import android.widget.Toast;
import com.google.appinventor.components.runtime.Button;
import com.google.appinventor.components.runtime.CheckBox;
import com.google.appinventor.components.runtime.Clock;
import com.google.appinventor.components.runtime.Component;
import com.google.appinventor.components.runtime.EventDispatcher;
import com.google.appinventor.components.runtime.Form;
import com.google.appinventor.components.runtime.Label;
import com.google.appinventor.components.runtime.TextBox;
import com.google.appinventor.components.runtime.TinyDB;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;

import gnu.expr.ModuleMethod;
import gnu.mapping.Symbol;
import gnu.mapping.Values;

/**
 * The Configure screen of the Snake game: the player's settings, kept in TinyDB1. Its procedures
 * run through Configure$frame by selector.
 */
public class Configure extends Form
{
  /**
   * Set by the constructor so that the static thunks can reach the components; each new Configure
   * replaces it, so the thunks always act on the most recently constructed screen.
   */
  public static Configure $instance;

  /** The Scheme names of selectors 1 to 14; selector 4 is not used. */
  private static final String[] NAMES = {null, "android-log-form", "add-to-form-environment",
    "lookup-in-form-environment", null, "is-bound-in-form-environment",
    "add-to-global-var-environment", "add-to-events", "add-to-components", "add-to-global-vars",
    "add-to-form-do-after-creation", "send-error", "process-exception", "dispatchEvent",
    "lookup-handler"};

  /** Each component's name, class and first and last init thunk selector, in creation order. */
  private static final Object[][] COMPONENTS = {
    {"LblTitle", Label.class, 20, 26}, {"LblHelp", Label.class, 27, 32},
    {"LblSpeed", Label.class, 33, 36}, {"TxtSpeed", TextBox.class, 37, 42},
    {"LblSize", Label.class, 43, 46}, {"TxtSize", TextBox.class, 47, 52},
    {"LblName", Label.class, 53, 56}, {"TxtName", TextBox.class, 57, 61},
    {"ChkWalls", CheckBox.class, 62, 66}, {"ChkSound", CheckBox.class, 67, 71},
    {"LblStatus", Label.class, 72, 78}, {"BtnSave", Button.class, 79, 85},
    {"BtnBack", Button.class, 87, 90}, {"TinyDB1", TinyDB.class, 92, 92},
    {"Clock1", Clock.class, 93, 94}};

  /** The global variables, whose thunks are selectors 95 to 99 in this order. */
  private static final String[] GLOBALS = {"DefaultSpeed", "DefaultSize", "DefaultName",
    "DefaultWalls", "DefaultSound"};

  /**
   * $define fills each of these by reflection on its name in COMPONENTS, so every field must be
   * public and named exactly as its row.
   */
  public Label LblTitle;
  public Label LblHelp;
  public Label LblSpeed;
  public TextBox TxtSpeed;
  public Label LblSize;
  public TextBox TxtSize;
  public Label LblName;
  public TextBox TxtName;
  public CheckBox ChkWalls;
  public CheckBox ChkSound;
  public Label LblStatus;
  public Button BtnSave;
  public Button BtnBack;
  public TinyDB TinyDB1;
  public Clock Clock1;

  /** One procedure a selector, indexed by selector. */
  final ModuleMethod[] methods = new ModuleMethod[101];
  /**
   * Holds each named procedure under its Scheme name, the form under Configure, every component
   * under its own name, and every handler under Component$Event, such as BtnSave$Click; a later
   * put under the same symbol replaces the earlier value.
   */
  final HashMap<Symbol, Object> formEnvironment = new HashMap<>();
  /**
   * Each global variable's value, put here by $define from its thunk before the property thunks
   * and Initialize run; global() reads it.
   */
  final HashMap<Symbol, Object> globalVarEnvironment = new HashMap<>();
  // What $define declares, kept until it builds the screen from it.
  private final ArrayList<Object[]> events = new ArrayList<>();
  /**
   * Rows of container symbol, component class, component symbol and the ModuleMethod array of that
   * component's init thunks, in declaration order.
   */
  private final ArrayList<Object[]> components = new ArrayList<>();
  /**
   * Rows of a global's name symbol and its value thunk.
   */
  private final ArrayList<Object[]> globalVars = new ArrayList<>();
  private final ArrayList<Object> formDoAfterCreation = new ArrayList<>();

  /**
   * Creates one ModuleMethod per selector, all sharing one frame whose $main is this screen, and
   * binds the named ones so they can be looked up and applied by their Scheme names.
   */
  public Configure()
  {
    $instance = this;
    Configure$frame frame = new Configure$frame();
    frame.$main = this;
    // Index 0 stays null; selectors 15 to 100 have no entry in NAMES, so they get a null name and
    // are reached through methods or, for the four event handlers, under their handler names.
    for (int selector = 1; selector < methods.length; selector++)
    {
      String name = selector < NAMES.length ? NAMES[selector] : null;
      methods[selector] = new ModuleMethod(frame, selector, name);
      if (name != null)
      {
        addToFormEnvironment(Symbol.valueOf(name), methods[selector]);
      }
    }
  }

  /** Declares the screen through the add-to procedures, then builds it from what they recorded. */
  @Override
  public void $define()
  {
    // Any throwable from any step ends the whole build and is reported once through
    // processException, leaving the screen built only up to that step.
    try
    {
      Symbol configure = Symbol.valueOf("Configure");
      // The Configure symbol must be bound before the component loop, which looks up each
      // container by this symbol and casts the result to Form.
      addToFormEnvironment(configure, this);
      // Selector 10 is add-to-form-do-after-creation; these three thunks are only recorded here,
      // and they run after every component's property thunks.
      for (int selector : new int[] {15, 17, 18})
      {
        methods[10].applyN(new Object[] {methods[selector]});
      }
      // Selector 8 is add-to-components; the order of the table becomes the order in which
      // components are created and their thunks run.
      for (Object[] component : COMPONENTS)
      {
        Symbol name = Symbol.valueOf((String) component[0]);
        // The end index of copyOfRange is exclusive, hence the +1: LblTitle's 20 to 26 gives seven
        // thunks and TinyDB1's 92 to 92 gives one. The copy is a ModuleMethod array, which the
        // cast in the thunk loop relies on.
        Object thunks = Arrays.copyOfRange(methods, (Integer) component[2], (Integer) component[3] + 1);
        methods[8].applyN(new Object[] {configure, component[1], name, thunks});
      }
      for (int i = 0; i < GLOBALS.length; i++)
      {
        // Selector 9 is add-to-global-vars; GLOBALS[i] is paired with selector 95 + i, so
        // DefaultSound, at index 4, takes 99.
        methods[9].applyN(new Object[] {Symbol.valueOf(GLOBALS[i]), methods[95 + i]});
      }
      // Selectors 19, 86, 91 and 100 are the handlers; each number falls outside every component's
      // thunk range.
      declareEvent("Configure", "Initialize", 19);
      declareEvent("BtnSave", "Click", 86);
      declareEvent("BtnBack", "Click", 91);
      declareEvent("Clock1", "Timer", 100);

      for (Object[] component : components)
      {
        // Every row names Configure as its container, which is bound to this screen above.
        Form container = (Form) lookupInFormEnvironment((Symbol) component[0]);
        // The class needs a public constructor taking a Form; without one, getConstructor throws
        // and the build stops here.
        Object instance =
            ((Class<?>) component[1]).getConstructor(Form.class).newInstance(container);
        // The symbol's name must match a public field, or NoSuchFieldException stops the build;
        // the symbol is then rebound to the new instance, which is the object the identity check
        // in dispatchEvent compares against.
        getClass().getField(component[2].toString()).set(this, instance);
        addToFormEnvironment((Symbol) component[2], instance);
      }
      for (Object[] var : globalVars)
      {
        // Each global's thunk runs once here, so its value is in place before any component thunk
        // or Initialize reads it.
        addToGlobalVarEnvironment((Symbol) var[0], ((ModuleMethod) var[1]).apply0());
      }
      for (Object[] component : components)
      {
        // Thunks run component by component in table order, and within a component in selector
        // order.
        for (ModuleMethod thunk : (ModuleMethod[]) component[3])
        {
          thunk.apply0();
        }
      }
      // These run only after every component is configured, in the order 15, 17, 18.
      for (Object thunk : formDoAfterCreation)
      {
        ((ModuleMethod) thunk).apply0();
      }
      // Registration comes after everything else, so no handler can be delegated to while the
      // screen is half built.
      for (Object[] event : events)
      {
        EventDispatcher.registerEventForDelegation(this, event[0].toString(), event[1].toString());
      }
    }
    catch (Throwable e)
    {
      processException(e);
    }
  }

  /** Declares the event and binds its handler, the selector's procedure, as Component$Event. */
  private void declareEvent(String componentName, String eventName, int selector)
    throws Throwable
  {
    // Example: BtnSave and Click record the pair through add-to-events, then bind the symbol
    // BtnSave$Click to methods[86] through add-to-form-environment.
    methods[7].applyN(new Object[] {Symbol.valueOf(componentName), Symbol.valueOf(eventName)});
    methods[2].applyN(new Object[] {handlerName(componentName, eventName), methods[selector]});
  }

  public void androidLogForm(Object message)
  {
    // Logs at info level under the tag Configure, which is the tag the tests read back.
    Log.i("Configure", String.valueOf(message));
  }

  public void addToFormEnvironment(Symbol name, Object object)
  {
    formEnvironment.put(name, object);
  }

  public Object lookupInFormEnvironment(Symbol name)
  {
    // With one argument, an unbound name gives Boolean.FALSE, just like a name bound to FALSE;
    // isBoundInFormEnvironment tells the two apart.
    return lookupInFormEnvironment(name, Boolean.FALSE);
  }

  public Object lookupInFormEnvironment(Symbol name, Object defaultValue)
  {
    // A key bound to null returns null, not the default, since getOrDefault falls back only for
    // absent keys.
    return formEnvironment.getOrDefault(name, defaultValue);
  }

  public boolean isBoundInFormEnvironment(Symbol name)
  {
    return formEnvironment.containsKey(name);
  }

  public void addToGlobalVarEnvironment(Symbol name, Object object)
  {
    globalVarEnvironment.put(name, object);
  }

  public void addToEvents(Object componentName, Object eventName)
  {
    events.add(new Object[] {componentName, eventName});
  }

  public void addToComponents(Object containerName, Object componentType, Object componentName,
      Object initThunks)
  {
    // This only records the row; nothing is created until $define walks the list.
    components.add(new Object[] {containerName, componentType, componentName, initThunks});
  }

  public void addToGlobalVars(Object name, Object thunk)
  {
    globalVars.add(new Object[] {name, thunk});
  }

  public void addToFormDoAfterCreation(Object thunk)
  {
    formDoAfterCreation.add(thunk);
  }

  public void sendError(Object message)
  {
    // Shows a long toast on this screen; String.valueOf turns a null message into the text null.
    Toast.makeText(this, String.valueOf(message), Toast.LENGTH_LONG).show();
  }

  public void processException(Object ex)
  {
    // The log gets the throwable's string form, which includes its class name, while the toast
    // gets only its message; ex must be a Throwable, as the cast requires.
    androidLogForm(ex);
    sendError(((Throwable) ex).getMessage());
  }

  /** Runs the handler only for the component bound under componentName. */
  @Override
  public boolean dispatchEvent(Component component, String componentName, String eventName,
      Object[] args)
  {
    // The check uses identity, not equality: the component must be the very object bound under
    // componentName. The form itself is bound under Configure, so Initialize passes, while BtnSave
    // offered under the name BtnBack is refused without running anything.
    if (lookupInFormEnvironment(Symbol.valueOf(componentName), null) != component)
    {
      return false;
    }
    try
    {
      ((ModuleMethod) lookupHandler(componentName, eventName)).applyN(args);
      return true;
    }
    catch (Throwable e)
    {
      // Every failure is reported and returns false, so the dispatcher moves on to the next
      // component name registered for the event.
      processException(e);
      return false;
    }
  }

  public Object lookupHandler(Object componentName, Object eventName)
  {
    return lookupInFormEnvironment(handlerName(componentName, eventName));
  }

  private static Symbol handlerName(Object componentName, Object eventName)
  {
    // Joins the names with a dollar sign, so BtnSave and Click give BtnSave$Click, which is also
    // the handler method's name.
    return Symbol.valueOf(componentName + "$" + eventName);
  }

  /** Shows each setting's stored value, or the global variable's default. */
  public Object Configure$Initialize()
  {
    // GetValue returns the stored value or the given default; String.valueOf shows a stored or
    // default Integer, such as 5, as the text 5.
    TxtSpeed.Text(String.valueOf(TinyDB1.GetValue("speed", global("DefaultSpeed"))));
    TxtSize.Text(String.valueOf(TinyDB1.GetValue("size", global("DefaultSize"))));
    TxtName.Text(String.valueOf(TinyDB1.GetValue("name", global("DefaultName"))));
    // The cast needs a Boolean: a stored string such as yes throws ClassCastException after speed,
    // size and name are already shown and before sound is loaded.
    ChkWalls.Checked((Boolean) TinyDB1.GetValue("walls", global("DefaultWalls")));
    ChkSound.Checked((Boolean) TinyDB1.GetValue("sound", global("DefaultSound")));
    return Values.empty;
  }

  /** Stores the settings if speed and board size are in range; the status shows for one tick. */
  public Object BtnSave$Click()
  {
    // Speed is checked first, so when both fields are out of range only the speed message shows;
    // for speed, 1 and 10 pass, while 0, 11 and blank text fail.
    Integer speed = wholeNumber(TxtSpeed.Text(), 1, 10);
    Integer size = wholeNumber(TxtSize.Text(), 10, 30);
    if (speed == null)
    {
      LblStatus.Text("Speed must be 1 to 10");
    }
    else if (size == null)
    {
      LblStatus.Text("Board size must be 10 to 30");
    }
    else
    {
      // Values are stored only when both checks pass, and speed and size are stored as whole
      // numbers, not text; the name is stored as typed and the check boxes as booleans.
      TinyDB1.StoreValue("speed", speed);
      TinyDB1.StoreValue("size", size);
      TinyDB1.StoreValue("name", TxtName.Text());
      TinyDB1.StoreValue("walls", ChkWalls.Checked());
      TinyDB1.StoreValue("sound", ChkSound.Checked());
      LblStatus.Text("Saved");
    }
    // This runs on every path, so a refused save shows its message too; enabling Clock1 schedules
    // the tick that hides the status again.
    LblStatus.Visible(true);
    Clock1.TimerEnabled(true);
    return Values.empty;
  }

  public Object BtnBack$Click()
  {
    // finish closes this screen, which the tests see through isFinishing.
    finish();
    return Values.empty;
  }

  public Object Clock1$Timer()
  {
    // Disabling the clock at its first tick makes it fire once per save.
    LblStatus.Visible(false);
    Clock1.TimerEnabled(false);
    return Values.empty;
  }

  private Object global(String name)
  {
    // An unbound name gives null, which GetValue then uses as the default.
    return globalVarEnvironment.get(Symbol.valueOf(name));
  }

  /** The text as a whole number from min to max, else null. */
  private static Integer wholeNumber(String text, int min, int max)
  {
    try
    {
      // trim lets surrounding spaces through, so " 7 " gives 7; parseInt also accepts a leading
      // sign, while empty text, decimals such as 7.5 and values beyond the int range throw and
      // give null.
      int value = Integer.parseInt(text.trim());
      // Both bounds are inclusive: for board size, 10 and 30 pass, while 9 and 31 give null.
      return value >= min && value <= max ? value : null;
    }
    catch (NumberFormatException e)
    {
      return null;
    }
  }

  // The thunks that $define runs: designer properties, then the global variables' values.

  static Object lambda2()
  {
    // AlignHorizontal 3 centres the components across the layout.
    $instance.AlignHorizontal(3);
    return Values.empty;
  }

  static Object lambda3()
  {
    $instance.Title("Configure");
    return Values.empty;
  }

  static Object lambda4()
  {
    $instance.BackgroundColor(0xFF000000);
    return Values.empty;
  }

  static Object lambda5()
  {
    $instance.LblTitle.Text("Snake settings");
    return Values.empty;
  }

  static Object lambda6()
  {
    $instance.LblTitle.FontSize(24);
    return Values.empty;
  }

  static Object lambda7()
  {
    $instance.LblTitle.FontBold(true);
    return Values.empty;
  }

  static Object lambda8()
  {
    $instance.LblTitle.TextColor(0xFF00FF00);
    return Values.empty;
  }

  static Object lambda9()
  {
    // Width -2 is App Inventor's fill parent, which the first test checks as MATCH_PARENT.
    $instance.LblTitle.Width(-2);
    return Values.empty;
  }

  static Object lambda10()
  {
    $instance.LblTitle.Height(60);
    return Values.empty;
  }

  static Object lambda11()
  {
    // TextAlignment 1 centres the text.
    $instance.LblTitle.TextAlignment(1);
    return Values.empty;
  }

  static Object lambda12()
  {
    $instance.LblHelp.Text("Changes apply from the next game");
    return Values.empty;
  }

  static Object lambda13()
  {
    $instance.LblHelp.FontSize(12);
    return Values.empty;
  }

  static Object lambda14()
  {
    $instance.LblHelp.FontItalic(true);
    return Values.empty;
  }

  static Object lambda15()
  {
    $instance.LblHelp.TextColor(0xFFAAAAAA);
    return Values.empty;
  }

  static Object lambda16()
  {
    $instance.LblHelp.Width(-2);
    return Values.empty;
  }

  static Object lambda17()
  {
    $instance.LblHelp.TextAlignment(1);
    return Values.empty;
  }

  static Object lambda18()
  {
    $instance.LblSpeed.Text("Speed (1 to 10)");
    return Values.empty;
  }

  static Object lambda19()
  {
    $instance.LblSpeed.FontSize(16);
    return Values.empty;
  }

  static Object lambda20()
  {
    $instance.LblSpeed.TextColor(0xFFFFFFFF);
    return Values.empty;
  }

  static Object lambda21()
  {
    $instance.LblSpeed.Width(-2);
    return Values.empty;
  }

  static Object lambda22()
  {
    $instance.TxtSpeed.Hint("1 to 10");
    return Values.empty;
  }

  static Object lambda23()
  {
    $instance.TxtSpeed.NumbersOnly(true);
    return Values.empty;
  }

  static Object lambda24()
  {
    $instance.TxtSpeed.FontSize(16);
    return Values.empty;
  }

  static Object lambda25()
  {
    $instance.TxtSpeed.TextColor(0xFF000000);
    return Values.empty;
  }

  static Object lambda26()
  {
    $instance.TxtSpeed.BackgroundColor(0xFFFFFFFF);
    return Values.empty;
  }

  static Object lambda27()
  {
    $instance.TxtSpeed.Width(-2);
    return Values.empty;
  }

  static Object lambda28()
  {
    $instance.LblSize.Text("Board size (10 to 30)");
    return Values.empty;
  }

  static Object lambda29()
  {
    $instance.LblSize.FontSize(16);
    return Values.empty;
  }

  static Object lambda30()
  {
    $instance.LblSize.TextColor(0xFFFFFFFF);
    return Values.empty;
  }

  static Object lambda31()
  {
    $instance.LblSize.Width(-2);
    return Values.empty;
  }

  static Object lambda32()
  {
    $instance.TxtSize.Hint("10 to 30");
    return Values.empty;
  }

  static Object lambda33()
  {
    $instance.TxtSize.NumbersOnly(true);
    return Values.empty;
  }

  static Object lambda34()
  {
    $instance.TxtSize.FontSize(16);
    return Values.empty;
  }

  static Object lambda35()
  {
    $instance.TxtSize.TextColor(0xFF000000);
    return Values.empty;
  }

  static Object lambda36()
  {
    $instance.TxtSize.BackgroundColor(0xFFFFFFFF);
    return Values.empty;
  }

  static Object lambda37()
  {
    $instance.TxtSize.Width(-2);
    return Values.empty;
  }

  static Object lambda38()
  {
    $instance.LblName.Text("Player name");
    return Values.empty;
  }

  static Object lambda39()
  {
    $instance.LblName.FontSize(16);
    return Values.empty;
  }

  static Object lambda40()
  {
    $instance.LblName.TextColor(0xFFFFFFFF);
    return Values.empty;
  }

  static Object lambda41()
  {
    $instance.LblName.Width(-2);
    return Values.empty;
  }

  static Object lambda42()
  {
    $instance.TxtName.Hint("Your name");
    return Values.empty;
  }

  static Object lambda43()
  {
    $instance.TxtName.FontSize(16);
    return Values.empty;
  }

  static Object lambda44()
  {
    $instance.TxtName.TextColor(0xFF000000);
    return Values.empty;
  }

  static Object lambda45()
  {
    $instance.TxtName.BackgroundColor(0xFFFFFFFF);
    return Values.empty;
  }

  static Object lambda46()
  {
    $instance.TxtName.Width(-2);
    return Values.empty;
  }

  static Object lambda47()
  {
    $instance.ChkWalls.Text("Walls end the game");
    return Values.empty;
  }

  static Object lambda48()
  {
    $instance.ChkWalls.FontSize(16);
    return Values.empty;
  }

  static Object lambda49()
  {
    $instance.ChkWalls.TextColor(0xFFFFFFFF);
    return Values.empty;
  }

  static Object lambda50()
  {
    $instance.ChkWalls.Width(-2);
    return Values.empty;
  }

  static Object lambda51()
  {
    // This is only the designer value; Initialize overwrites it from TinyDB1 or DefaultWalls.
    $instance.ChkWalls.Checked(true);
    return Values.empty;
  }

  static Object lambda52()
  {
    $instance.ChkSound.Text("Sound");
    return Values.empty;
  }

  static Object lambda53()
  {
    $instance.ChkSound.FontSize(16);
    return Values.empty;
  }

  static Object lambda54()
  {
    $instance.ChkSound.TextColor(0xFFFFFFFF);
    return Values.empty;
  }

  static Object lambda55()
  {
    $instance.ChkSound.Width(-2);
    return Values.empty;
  }

  static Object lambda56()
  {
    $instance.ChkSound.Checked(true);
    return Values.empty;
  }

  static Object lambda57()
  {
    $instance.LblStatus.Text("");
    return Values.empty;
  }

  static Object lambda58()
  {
    $instance.LblStatus.FontSize(14);
    return Values.empty;
  }

  static Object lambda59()
  {
    $instance.LblStatus.FontBold(true);
    return Values.empty;
  }

  static Object lambda60()
  {
    $instance.LblStatus.TextColor(0xFFFFFF00);
    return Values.empty;
  }

  static Object lambda61()
  {
    $instance.LblStatus.Width(-2);
    return Values.empty;
  }

  static Object lambda62()
  {
    $instance.LblStatus.TextAlignment(1);
    return Values.empty;
  }

  static Object lambda63()
  {
    // The status is hidden from the start, so it appears only after BtnSave is clicked.
    $instance.LblStatus.Visible(false);
    return Values.empty;
  }

  static Object lambda64()
  {
    $instance.BtnSave.Text("Save");
    return Values.empty;
  }

  static Object lambda65()
  {
    $instance.BtnSave.FontSize(18);
    return Values.empty;
  }

  static Object lambda66()
  {
    $instance.BtnSave.FontBold(true);
    return Values.empty;
  }

  static Object lambda67()
  {
    $instance.BtnSave.TextColor(0xFF000000);
    return Values.empty;
  }

  static Object lambda68()
  {
    $instance.BtnSave.BackgroundColor(0xFF00FF00);
    return Values.empty;
  }

  static Object lambda69()
  {
    $instance.BtnSave.Width(-2);
    return Values.empty;
  }

  static Object lambda70()
  {
    $instance.BtnSave.Height(60);
    return Values.empty;
  }

  static Object lambda71()
  {
    $instance.BtnBack.Text("Back");
    return Values.empty;
  }

  static Object lambda72()
  {
    $instance.BtnBack.FontSize(18);
    return Values.empty;
  }

  static Object lambda73()
  {
    $instance.BtnBack.BackgroundColor(0xFF888888);
    return Values.empty;
  }

  static Object lambda74()
  {
    $instance.BtnBack.Width(-2);
    return Values.empty;
  }

  static Object lambda75()
  {
    // The tests read the same name, Snake, as SharedPreferences.
    $instance.TinyDB1.Namespace("Snake");
    return Values.empty;
  }

  static Object lambda76()
  {
    // The status stays visible for 2000 ms after a save, which the timer test checks at 1999 and
    // 2000 ms.
    $instance.Clock1.TimerInterval(2000);
    return Values.empty;
  }

  static Object lambda77()
  {
    // The clock is off at the start, so Clock1 ticks only after BtnSave enables it.
    $instance.Clock1.TimerEnabled(false);
    return Values.empty;
  }

  static Object lambda78()
  {
    return 5;
  }

  static Object lambda79()
  {
    return 20;
  }

  static Object lambda80()
  {
    return "Player";
  }

  static Object lambda81()
  {
    // A Boolean result suits the casts in Initialize, which need a Boolean from GetValue.
    return true;
  }

  static Object lambda82()
  {
    return true;
  }
}
