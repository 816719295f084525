/*
 * Drives the applet through its demo, replay, user, quiz, stop and start modes from the menu bar.
 * It checks where the nine parts sit, which of them show, and what the quiz board says. Each test
 * builds its own AppletHost, which the @After method closes. Clicks and reads run on the event
 * thread through run and get, while waitFor polls from the test thread for changes that arrive
 * later.
 */
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.awt.Component;
import java.awt.event.MouseEvent;

import javax.swing.JButton;
import javax.swing.JTextArea;
import javax.swing.SwingUtilities;
import javax.swing.border.TitledBorder;

import org.junit.After;
import org.junit.Test;

public class ModesTest {
  private AppletHost host;

  @After
  public void close() throws Exception {
    // Runs after every test, passed or failed, so no window or running reveal carries into the
    // next test.
    host.close();
  }

  private String title() {
    // The question number and verdicts are the title of the quiz board's TitledBorder, not text
    // inside it.
    return ( (TitledBorder)host.applet.bJTEquivalentSSMainArea.quizBoard.getBorder() ).getTitle();
  }

  private String text() {
    // The board's first child is the text area that holds the final totals.
    return ( (JTextArea)host.applet.bJTEquivalentSSMainArea.quizBoard.getComponent( 0 ) ).getText();
  }

  /** Selects quiz mode and presses OK in its modal instruction dialog. */
  private void openQuiz() throws Exception {
    // This uses invokeLater, not run, because the click opens a modal dialog whose event loop
    // would hold an invokeAndWait call until OK is pressed, and OK is pressed from a later call.
    SwingUtilities.invokeLater( host.applet.menuBar.buttonQuiz::doClick );
    AppletHost.waitFor( () -> host.applet.userModeDialog.isShowing(), 3000 );
    AppletHost.run( () -> {
      assertFalse( host.applet.infoBoard.isVisible() );
      assertFalse( host.applet.bJTEquivalentSSMainArea.quizBoard.isVisible() );
      ( (JButton)host.applet.userModeDialog.getContentPane().getComponent( 2 ) ).doClick();
    } );
    // Queued after the OK click, so it runs once the dialog has closed and quiz mode has set
    // itself up.
    AppletHost.run( () -> {
      assertTrue( host.applet.bJTEquivalentSSMainArea.quizBoard.isVisible() );
      assertEquals( "Вопрос #1", title() );
    } );
  }

  /** Clicks part, checks the verdict, then waits for the next title. */
  private void answer( Unit part, String verdict, String next ) throws Exception {
    AppletHost.run( () -> {
      // The verdict is read in the same event-thread call as the click, before the title moves on.
      AppletHost.mouse( part, MouseEvent.MOUSE_CLICKED );
      assertEquals( verdict, title() );
    } );
    // The next title comes later, so it is polled for up to three seconds.
    AppletHost.waitFor( () -> next.equals( title() ), 3000 );
  }

  /**
   * The resting layout: each part visible at its endPosition and not moving, with its brother
   * hidden.
   */
  private void assertAllAtEnd() {
    for( Unit part : host.parts() ) {
      assertTrue( part.getName(), part.isVisible() );
      assertEquals( part.getName(), part.endPosition, part.getLocation() );
      assertFalse( part.getName(), part.isMoving );
      assertFalse( part.brother.getName(), part.brother.isVisible() );
    }
  }

  @Test
  public void demoHidesTheQuizAndRevealsThePartsInOrder() throws Exception {
    host = new AppletHost( false );
    Unit[] parts = host.parts();
    openQuiz();
    // A wrong answer first moves the quiz to question 2, so the title check below shows that Demo
    // resets it.
    answer( parts[0], "Неверно...", "Вопрос #2" );
    AppletHost.run( () -> {
      host.applet.menuBar.buttonDemo.doClick();
      assertFalse( host.applet.bJTEquivalentSSMainArea.quizBoard.isVisible() );
      assertEquals( "Вопрос #1", title() );
      assertFalse( host.applet.infoBoard.isVisible() );
      // the reveal shows the first part at once, but it waits a second before it moves
      for( int i = 0; i < parts.length; i++ ) {
        // Right after Demo, every part is back at initPosition and only parts[0] is visible.
        assertEquals( parts[i].getName(), parts[i].initPosition, parts[i].getLocation() );
        assertTrue( parts[i].getName(), i == 0 || !parts[i].isVisible() );
        assertFalse( parts[i].brother.getName(), parts[i].brother.isVisible() );
      }
    } );
    // Demo pressed again while the reveal runs starts it again from the first part
    AppletHost.waitFor( () -> parts[1].isVisible(), 4000 );
    AppletHost.run( host.applet.menuBar.buttonDemo::doClick );
    for( int i = 0; i < parts.length; i++ ) {
      int shown = i;
      // For each i, part i appears while every later part is still hidden, so the restarted reveal
      // runs in order from the first.
      AppletHost.waitFor( () -> parts[shown].isVisible(), 4000 );
      AppletHost.run( () -> {
        for( int j = shown + 1; j < parts.length; j++ )
          assertFalse( parts[j].getName(), parts[j].isVisible() );
      } );
    }
    AppletHost.waitFor( () -> !parts[8].isMoving, 4000 );
    AppletHost.run( this::assertAllAtEnd );

    // the simplified model reveals six parts only
    AppletHost.run( host.applet.menuBar.checkBoxSimplification::doClick );
    AppletHost.run( host.applet.menuBar.buttonDemo::doClick );
    // parts[5] is the last of the six parts the simplified reveal shows.
    AppletHost.waitFor( () -> !parts[5].isMoving, 20000 );
    // This gives a seventh part time to appear if the reveal went on.
    Thread.sleep( 1500 );
    AppletHost.run( () -> {
      for( int i = 0; i < parts.length; i++ )
        assertEquals( parts[i].getName(), i < 6, parts[i].isVisible() );
    } );
  }

  @Test
  public void replayRestartsTheDemoAndChangesNothingInUserMode() throws Exception {
    host = new AppletHost( true );
    Unit[] parts = host.parts();
    AppletHost.waitFor( () -> parts[1].isVisible(), 4000 );
    AppletHost.run( () -> {
      // Replay mid-reveal puts parts[0] back at initPosition and hides parts[1] within the same
      // call.
      host.applet.menuBar.buttonReplay.doClick();
      assertEquals( parts[0].initPosition, parts[0].getLocation() );
      assertFalse( parts[1].isVisible() );
    } );
    // the stopped reveal leaves the parts to the new one, so each still appears at its start
    AppletHost.waitFor( () -> parts[1].isVisible(), 4000 );
    AppletHost.run( () -> {
      // parts[1] starts from initPosition and is moving, not left where the stopped reveal had it.
      assertEquals( parts[1].initPosition, parts[1].getLocation() );
      assertTrue( parts[1].isMoving );
    } );
    AppletHost.waitFor( () -> parts[2].isVisible(), 8000 );

    AppletHost.run( host.applet.menuBar.buttonUser::doClick );
    Thread.sleep( 1500 );
    AppletHost.run( () -> {
      host.applet.menuBar.buttonReplay.doClick();
      // In user mode, Replay leaves the resting layout and the info board as they are.
      assertAllAtEnd();
      assertTrue( host.applet.infoBoard.isVisible() );
    } );
  }

  @Test
  public void userModeShowsThePartsAndHoverLightsTheirPairs() throws Exception {
    host = new AppletHost( true );
    Unit[] parts = host.parts();
    AppletHost.waitFor( () -> parts[0].isVisible(), 4000 );
    AppletHost.run( host.applet.menuBar.buttonUser::doClick );
    Thread.sleep( 1500 );
    BJTEquivalentSS a = host.applet;
    // areas[i] pairs with lit[i], from regionB with resistorRB through to junctionRegionSS with
    // cDCS.
    Component[] areas = { a.regionB, a.regionC, a.regionE, a.junctionRegionEB, a.junctionRegionBC, a.junctionRegionSS };
    Unit[] lit = { a.resistorRB, a.resistorRC, a.resistorRE, a.cDBE, a.cDBC, a.cDCS };
    AppletHost.run( () -> {
      assertAllAtEnd();
      assertTrue( a.infoBoard.isVisible() );
      for( Unit part : parts ) {
        // Entering a part shows its brother and sets its mouse-over background, and leaving undoes
        // both.
        AppletHost.mouse( part, MouseEvent.MOUSE_ENTERED );
        assertTrue( part.brother.getName(), part.brother.isVisible() );
        assertTrue( part.getName(), part.drawBackgroundOnMouseOver );
        AppletHost.mouse( part, MouseEvent.MOUSE_EXITED );
        assertFalse( part.brother.getName(), part.brother.isVisible() );
        assertFalse( part.getName(), part.drawBackgroundOnMouseOver );
      }
      for( int i = 0; i < areas.length; i++ ) {
        // Clears blink flags an earlier pass may have left, so only this area's effect is counted.
        for( Unit part : lit )
          part.restoreBackground();
        AppletHost.mouse( areas[i], MouseEvent.MOUSE_ENTERED );
        // Only the paired part blinks: entering regionC, for example, sets the flag on resistorRC
        // and on none of the other five.
        for( Unit part : lit )
          assertEquals( areas[i].getName() + " " + part.getName(), part == lit[i], part.drawBackgroundOnBlink );
        AppletHost.mouse( areas[i], MouseEvent.MOUSE_EXITED );
        assertFalse( lit[i].getName(), lit[i].drawBackgroundOnBlink );
      }
    } );
  }

  @Test
  public void quizScoresClicksAndReplayStartsItAgain() throws Exception {
    host = new AppletHost( false );
    BJTEquivalentSS a = host.applet;
    openQuiz();
    AppletHost.run( this::assertAllAtEnd );
    answer( a.cDBE, "Неверно...", "Вопрос #2" );
    AppletHost.run( () -> {
      a.menuBar.buttonReplay.doClick();
      assertEquals( "Вопрос #1", title() );
    } );
    // From question 1, the answers are resistorRPI right, cDBE wrong, cDBC right and cDBE right,
    // after which the end title shows.
    answer( a.resistorRPI, "Верно!", "Вопрос #2" );
    answer( a.cDBE, "Неверно...", "Вопрос #3" );
    answer( a.cDBC, "Верно!", "Вопрос #4" );
    answer( a.cDBE, "Верно!", "Опрос окончен!!!" );
    AppletHost.run( () -> {
      String totals = text();
      // The totals are three right and one wrong, so the wrong answer given before Replay was not
      // counted.
      assertTrue( totals, totals.contains( "Верно: 3" ) && totals.contains( "Неверно: 1" ) );
      // a click after the end changes no score
      AppletHost.mouse( a.resistorRPI, MouseEvent.MOUSE_CLICKED );
      assertEquals( "Опрос окончен!!!", title() );
      assertEquals( totals, text() );
      // outside quiz mode a click scores nothing
      a.menuBar.buttonUser.doClick();
      AppletHost.mouse( a.resistorRPI, MouseEvent.MOUSE_CLICKED );
      // Switching to user mode resets the title to question 1 and hides the board.
      assertEquals( "Вопрос #1", title() );
      assertFalse( a.bJTEquivalentSSMainArea.quizBoard.isVisible() );
    } );
  }

  @Test
  public void stopEndsTheRevealAndStartRunsItAgain() throws Exception {
    host = new AppletHost( true );
    Unit[] parts = host.parts();
    AppletHost.waitFor( () -> parts[0].isVisible(), 4000 );
    AppletHost.run( host.applet::stop );
    // stop() mid-reveal sends every part to its end position and halts it within two seconds.
    AppletHost.waitFor( () -> !parts[8].isMoving, 2000 );
    AppletHost.run( () -> {
      for( Unit part : parts ) {
        assertEquals( part.getName(), part.endPosition, part.getLocation() );
        assertFalse( part.getName(), part.isMoving );
      }
    } );
    AppletHost.run( host.applet::start );
    // start() after stop() runs the reveal again, so a second part appears.
    AppletHost.waitFor( () -> parts[1].isVisible(), 4000 );
  }
}
