import static org.junit.Assert.assertFalse;

import org.junit.Test;

public class BlinkTest {
  @Test
  public void aPartAtItsEndBlinksAndAMovingOneDoesNot() throws Exception {
    AppletHost host = new AppletHost( false );
    AppletHost.run( host.applet.menuBar.buttonUser::doClick );
    Unit part = host.applet.cDBE;
    // setForUserMode puts the part at its end and resets its twin, which counts as moving again
    Unit twin = part.brother;
    AppletHost.waitFor( () -> part.drawBackgroundOnBlink, 1000 );
    AppletHost.waitFor( () -> !part.drawBackgroundOnBlink, 1000 );
    for( int i = 0; i < 10; i++ ) {
      Thread.sleep( 100 );
      assertFalse( AppletHost.get( () -> twin.drawBackgroundOnBlink ) );
    }
    host.close();
  }
}
