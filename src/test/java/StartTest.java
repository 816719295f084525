/*
 * Starts the applet and lets the reveal run untouched, then checks that all nine parts rest
 * visible at their end positions with their brothers hidden.
 */
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

public class StartTest {
  @Test
  public void demoRunsThroughToTheNinePartsAtTheirEnds() throws Exception {
    AppletHost host = new AppletHost( true );
    Unit[] parts = host.parts();
    // The last part stopping marks the end of the reveal.
    AppletHost.waitFor( () -> !parts[8].isMoving, 40000 );
    AppletHost.run( () -> {
      for( Unit part : parts ) {
        assertTrue( part.getName(), part.isVisible() );
        assertEquals( part.getName(), part.endPosition, part.getLocation() );
        assertFalse( part.brother.getName(), part.brother.isVisible() );
      }
    } );
    host.close();
  }
}
