/*
 * Checks the simplification check box: how the circuit diagram paints at one point after each tick
 * and clear, and which parts and labels show.
 */
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import javax.swing.JCheckBox;

import org.junit.Test;

public class SimplifiedModelTest {
  // the flat colours of circuit.gif, circuitsimple.gif and circuitsimplefinal.gif
  private static final int CIRCUIT = 0xfff0c8, SIMPLE = 0xc8e0ff, FINAL = 0xc8ffc8;

  @Test
  public void eachTickFadesTheFinalDiagramIn() throws Exception {
    AppletHost host = new AppletHost( false );
    CircuitDiagram diagram = host.applet.circuitDiagram;
    JCheckBox box = host.applet.menuBar.checkBoxSimplification;
    // The second round shows that ticking again after a clear starts a fresh fade.
    for( int round = 0; round < 2; round++ ) {
      AppletHost.run( box::doClick );
      // Straight after the tick, the simplified diagram shows, and the final one replaces it
      // within three seconds.
      assertEquals( SIMPLE, (int)AppletHost.get( () -> AppletHost.paintedColour( diagram ) ) );
      AppletHost.waitFor( () -> AppletHost.paintedColour( diagram ) == FINAL, 3000 );
      AppletHost.run( box::doClick );
      // Clearing shows the full circuit straight away.
      assertEquals( CIRCUIT, (int)AppletHost.get( () -> AppletHost.paintedColour( diagram ) ) );
      // the fade-out that follows a clear runs unseen
      Thread.sleep( 2500 );
    }
    host.close();
  }

  @Test
  public void boxHidesTheParasiticResistorsAndClearingBringsThemBack() throws Exception {
    AppletHost host = new AppletHost( false );
    BJTEquivalentSS applet = host.applet;
    Unit[] parts = host.parts();
    AppletHost.run( () -> {
      applet.menuBar.checkBoxSimplification.doClick();
      for( int i = 0; i < parts.length; i++ ) {
        // When ticked, the first six parts show at their end positions, while the last three,
        // resistorRB, resistorRC and resistorRE, are hidden.
        assertEquals( parts[i].getName(), i < 6, parts[i].isVisible() );
        if( i < 6 )
          assertEquals( parts[i].getName(), parts[i].endPosition, parts[i].getLocation() );
      }
      for( int label : new int[] { 10, 13, 14 } )
        assertFalse( applet.labels[label].isVisible() );

      // Clearing shows all nine parts at their ends again, along with the three labels and the
      // info board.
      applet.menuBar.checkBoxSimplification.doClick();
      for( Unit part : parts ) {
        assertTrue( part.getName(), part.isVisible() );
        assertEquals( part.getName(), part.endPosition, part.getLocation() );
      }
      for( int label : new int[] { 10, 13, 14 } )
        assertTrue( applet.labels[label].isVisible() );
      assertTrue( applet.infoBoard.isVisible() );
    } );
    host.close();
  }
}
