import java.awt.Component;
import java.awt.Graphics;
import java.awt.image.BufferedImage;
import java.awt.event.MouseEvent;
import java.util.concurrent.Callable;
import java.util.concurrent.FutureTask;

import javax.swing.JFrame;
import javax.swing.SwingUtilities;

/**
 * Builds the applet as its host does: in a window, init(), then start() where a test needs it.
 */
class AppletHost {
  final JFrame frame = new JFrame();
  final BJTEquivalentSS applet = new BJTEquivalentSS();

  AppletHost( boolean start ) throws Exception {
    run( () -> {
      frame.add( applet );
      applet.init();
      frame.setSize( 400, 440 );
      frame.setVisible( true );
    } );
    if( start )
      run( applet::start );
  }

  /** The nine moving parts in the order the demo reveals them. */
  Unit[] parts() {
    return new Unit[] { applet.cDBE, applet.cDBC, applet.cDCS, applet.currentCT, applet.resistorR0,
                        applet.resistorRPI, applet.resistorRB, applet.resistorRC, applet.resistorRE };
  }

  static void run( Runnable r ) throws Exception {
    SwingUtilities.invokeAndWait( r );
  }

  static <T> T get( Callable<T> c ) throws Exception {
    FutureTask<T> task = new FutureTask<>( c );
    SwingUtilities.invokeAndWait( task );
    return task.get();
  }

  static void waitFor( Callable<Boolean> condition, long millis ) throws Exception {
    long end = System.currentTimeMillis() + millis;
    while( !get( condition ) ) {
      if( System.currentTimeMillis() > end )
        throw new AssertionError( "not reached within " + millis + " ms" );
      Thread.sleep( 20 );
    }
  }

  /** Sends a mouse event of the given id (entered, exited, clicked) to c; call it on the EDT. */
  static void mouse( Component c, int id ) {
    c.dispatchEvent( new MouseEvent( c, id, System.currentTimeMillis(), 0, 5, 5, 1, false ) );
  }

  /** The colour c paints at (10,10), as a user would see it; call it on the EDT. */
  static int paintedColour( Component c ) {
    BufferedImage image = new BufferedImage( c.getWidth(), c.getHeight(), BufferedImage.TYPE_INT_RGB );
    Graphics g = image.getGraphics();
    c.paint( g );
    g.dispose();
    return image.getRGB( 10, 10 ) & 0xffffff;
  }

  void close() throws Exception {
    run( () -> {
      applet.stop();
      frame.dispose();
    } );
  }
}
