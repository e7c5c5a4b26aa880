/*
 * Exercises the Configure screen under Robolectric with the stub runtime. Every test opens a fresh
 * screen through setup, which runs onCreate and so $define and Initialize, and reads or seeds the
 * Snake SharedPreferences where TinyDB1's values appear. The tests cover the designed layout, the
 * Scheme-named procedures and their argument checks, event delegation and error reporting, loading
 * and saving settings, the status timer, and the back button.
 */
package com.sytevik.snake;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup.LayoutParams;
import com.google.appinventor.components.runtime.EventDispatcher;
import gnu.expr.ModuleMethod;
import gnu.mapping.Symbol;
import gnu.mapping.WrongType;
import java.time.Duration;
import java.util.Map;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class ConfigureTest
{
  @Test
  public void opensTheScreenAsDesigned()
  {
    Configure screen = open();
    assertEquals("Configure", screen.getTitle().toString());
    assertEquals("Snake settings", screen.LblTitle.Text());
    // Width -2 from the designer thunk arrives as Android's MATCH_PARENT through the stub's size
    // mapping.
    assertEquals(LayoutParams.MATCH_PARENT, screen.LblTitle.getView().getLayoutParams().width);
    assertEquals("1 to 10", screen.TxtSpeed.getView().getHint().toString());
    assertTrue(screen.ChkSound.Checked());
    // GONE, not INVISIBLE, is what Visible(false) sets.
    assertEquals(View.GONE, screen.LblStatus.getView().getVisibility());
    // globalVarEnvironment is package-private, so the test can read it only because it shares the
    // package.
    assertEquals("Player", screen.globalVarEnvironment.get(Symbol.valueOf("DefaultName")));
  }

  @Test
  public void formProceduresApplyByTheirSchemeNames()
    throws Throwable
  {
    Configure screen = open();
    Symbol key = Symbol.valueOf("Answer");
    Symbol unbound = Symbol.valueOf("Unbound");
    ModuleMethod add = procedure(screen, "add-to-form-environment");
    ModuleMethod lookup = procedure(screen, "lookup-in-form-environment");
    ModuleMethod isBound = procedure(screen, "is-bound-in-form-environment");
    // Applying through the ModuleMethod goes through the frame's argument checks, rather than
    // calling addToFormEnvironment directly.
    add.applyN(new Object[] {key, 42});
    assertEquals(42, lookup.applyN(new Object[] {key}));
    // With one argument, the lookup falls back to Boolean.FALSE; a second argument sets the
    // fallback.
    assertEquals(Boolean.FALSE, lookup.applyN(new Object[] {unbound}));
    assertEquals("none", lookup.applyN(new Object[] {unbound, "none"}));
    assertEquals(Boolean.TRUE, isBound.applyN(new Object[] {key}));
    assertEquals(Boolean.FALSE, isBound.applyN(new Object[] {unbound}));
    // A String where a Symbol is expected is refused with WrongType, naming both the argument and
    // the procedure.
    WrongType refused = assertThrows(WrongType.class, () -> add.applyN(new Object[] {"Answer", 1}));
    assertTrue(refused.getMessage().startsWith("argument 1 of add-to-form-environment"));
  }

  @Test
  public void eventsReachOnlyTheirComponentAndFailingHandlersAreReported()
    throws Throwable
  {
    // This stores text where Initialize casts to Boolean, so opening the screen fails inside the
    // Initialize handler.
    store().edit().putString("walls", "yes").commit();
    Configure screen = open();
    // Initialize met text where it reads a boolean.
    assertTrue(ShadowLog.getLogsForTag("Configure").get(0).msg.contains("ClassCastException"));
    // The toast carries the ClassCastException's message, which names java.lang.Boolean.
    assertTrue(ShadowToast.getTextOfLatestToast().contains("java.lang.Boolean"));
    // Initialize runs its failing handler again, so the dispatch reports false.
    assertFalse(EventDispatcher.dispatchEvent(screen, "Initialize"));
    // BtnSave offered under the name BtnBack fails the identity check, so BtnBack's handler, which
    // would finish the screen, never runs.
    assertFalse(screen.dispatchEvent(screen.BtnSave, "BtnBack", "Click", new Object[0]));
    assertFalse(screen.isFinishing());
    // The same procedures, looked up and applied with the checked call.
    procedure(screen, "process-exception").applyN(new Object[] {new IllegalStateException("boom")});
    assertEquals("boom", ShadowToast.getTextOfLatestToast());
    ModuleMethod dispatch = procedure(screen, "dispatchEvent");
    WrongType refused = assertThrows(WrongType.class,
        () -> dispatch.applyN(new Object[] {screen.BtnBack, "BtnBack", "Click", "no array"}));
    assertTrue(refused.getMessage().startsWith("argument 4 of dispatchEvent"));
    Object[] click = {screen.BtnBack, "BtnBack", "Click", new Object[0]};
    // The correctly typed call reaches BtnBack$Click, which finishes the screen.
    assertEquals(Boolean.TRUE, dispatch.applyN(click));
    assertTrue(screen.isFinishing());
  }

  @Test
  public void initializeLoadsStoredSettingsElseDefaults()
  {
    Configure fresh = open();
    assertEquals("5", fresh.TxtSpeed.Text());
    assertEquals("20", fresh.TxtSize.Text());
    assertEquals("Player", fresh.TxtName.Text());
    assertTrue(fresh.ChkWalls.Checked());
    // Size is left unstored, so it falls back to DefaultSize, 20.
    store().edit().putInt("speed", 3).putString("name", "Ann").putBoolean("walls", false).commit();
    Configure loaded = open();
    assertEquals("3", loaded.TxtSpeed.Text());
    assertEquals("20", loaded.TxtSize.Text());
    assertEquals("Ann", loaded.TxtName.Text());
    assertFalse(loaded.ChkWalls.Checked());
  }

  @Test
  public void saveStoresTheSettingsWithTheirTypes()
  {
    Configure screen = open();
    screen.TxtSpeed.Text("7");
    screen.TxtSize.Text("15");
    screen.TxtName.Text("Ann");
    screen.ChkWalls.Checked(false);
    // performClick goes through the stub Button's listener and EventDispatcher to BtnSave$Click.
    screen.BtnSave.getView().performClick();
    Map<String, ?> stored = store().getAll();
    // Speed and size are stored as Integer and the check boxes as Boolean; sound keeps the true it
    // was given at start.
    assertEquals(Map.of("speed", 7, "size", 15, "name", "Ann", "walls", false, "sound", true), stored);
    assertEquals("Saved", screen.LblStatus.Text());
    assertEquals(View.VISIBLE, screen.LblStatus.getView().getVisibility());
  }

  @Test
  public void saveRefusesSpeedOrSizeOutOfRange()
  {
    Configure screen = open();
    // Empty text fails to parse, so the speed message shows.
    screen.TxtSpeed.Text("");
    screen.BtnSave.getView().performClick();
    assertEquals("Speed must be 1 to 10", screen.LblStatus.Text());
    // 10 is the upper bound and passes; 31 is one over the size limit.
    screen.TxtSpeed.Text("10");
    screen.TxtSize.Text("31");
    screen.BtnSave.getView().performClick();
    assertEquals("Board size must be 10 to 30", screen.LblStatus.Text());
    assertEquals(View.VISIBLE, screen.LblStatus.getView().getVisibility());
    // Neither refused save stored anything.
    assertTrue(store().getAll().isEmpty());
  }

  @Test
  public void timerHidesTheStatusAndStops()
  {
    Configure screen = open();
    // The defaults 5 and 20 are valid, so this save succeeds and starts the 2000 ms timer.
    screen.BtnSave.getView().performClick();
    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1999));
    assertEquals(View.VISIBLE, screen.LblStatus.getView().getVisibility());
    // At exactly 2000 ms the tick fires and hides the status.
    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1));
    assertEquals(View.GONE, screen.LblStatus.getView().getVisibility());
    // No task remains, because the handler disabled the clock, which removed the tick the stub
    // Clock had already posted again.
    assertEquals(Duration.ZERO, shadowOf(Looper.getMainLooper()).getNextScheduledTaskTime());
  }

  @Test
  public void backClosesTheScreen()
  {
    Configure screen = open();
    screen.BtnBack.getView().performClick();
    assertTrue(screen.isFinishing());
  }

  private static Configure open()
  {
    return Robolectric.buildActivity(Configure.class).setup().get();
  }

  private static SharedPreferences store()
  {
    // This is the same name as TinyDB1's Namespace, so these are the values Initialize reads and
    // BtnSave writes.
    return RuntimeEnvironment.getApplication().getSharedPreferences("Snake", Context.MODE_PRIVATE);
  }

  private static ModuleMethod procedure(Configure screen, String name)
  {
    // Only selectors with a Scheme name in NAMES are bound, so only those procedures can be found
    // this way.
    return (ModuleMethod) screen.lookupInFormEnvironment(Symbol.valueOf(name));
  }
}
