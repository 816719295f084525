/*
 * Panel fixed at (19, 181) that draws the circuit diagram image. In SIMPLE mode it draws the base
 * image opaque and overlays circuitSimpleFinalDiagramImage with the alpha in ac, which
 * transitTimer drives: each 200 ms tick moves opaque by step, and at either limit the timer stops
 * and step changes sign. opaque and step persist between timer runs, so each start continues from
 * where the last fade ended and runs the other way.
 */
import java.awt.AlphaComposite;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.Image;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JPanel;
import javax.swing.Timer;

public class CircuitDiagram extends JPanel implements ActionListener {

    public CircuitDiagram(BJTEquivalentSS bJTEquivalentSS) {
	this.bJTEquivalentSS = bJTEquivalentSS;
	backgroundImage = bJTEquivalentSS.circuitDiagramImage;
	imageType = ORIGINAL;
	setOpaque(true);
	setLayout(null);
	// Width and height come back as -1 if the image is not yet loaded.
	setSize(backgroundImage.getWidth(this), backgroundImage.getHeight(this));
	setLocation(19, 181);
    }

    public void setImage(Image bI, int iT) {
	backgroundImage = bI;
	imageType = iT;
	repaint();
    }

    // для переходов
    public void actionPerformed(ActionEvent ae) {
	// With step 0.1 a fade-in runs about 10 ticks of 200 ms, then stops at 1.0 and reverses the
	// step. The composite takes opaque after the clamp, so the last frame shows 1.0 (or 0.0).
	opaque += step;
	if (opaque < 0.0F) {
	    transitTimer.stop();
	    opaque = 0.0F;
	    // After a fade-in ends at 1.0, step becomes -0.1, so the next start fades the overlay back
	    // out to 0.0.
	    step *= -1;
	} else if(opaque > 1.0F) {
	    transitTimer.stop();
	    opaque = 1.0F;
	    step *= -1;
	}
	// AlphaComposite.getInstance rejects alpha outside 0.0 to 1.0 with IllegalArgumentException,
	// which is why opaque is clamped first.
	ac = AlphaComposite.getInstance(AlphaComposite.SRC_OVER, opaque);
	repaint();
    }

    public void paintComponent(Graphics g) {
	Graphics2D g2 = (Graphics2D)g;
	if (imageType == CircuitDiagram.ORIGINAL) {
	    g2.setComposite(ac0);
	    g2.drawImage(backgroundImage, 0, 0, this);
	} else if (imageType == CircuitDiagram.SIMPLE) {
	    g2.setComposite(ac0);
	    g2.drawImage(backgroundImage, 0, 0, this);
	    // Only the overlay uses the fading composite; the base image was drawn with ac0 at full
	    // alpha.
	    g2.setComposite(ac);
	    g2.drawImage(bJTEquivalentSS.circuitSimpleFinalDiagramImage, 0, 0, this);
	}
    }

    /**
     * These are static but not final; paintComponent compares imageType with them by value.
     */
    public static int ORIGINAL = 0;
    public static int SIMPLE = 1;
    public static int SIMPLE_FINAL = 2;

    private BJTEquivalentSS bJTEquivalentSS;
    private Image backgroundImage;

    /**
     * Fires on the Swing event thread every 200 ms once started; it is created stopped.
     */
    public Timer transitTimer = new Timer(200, this);

    private int imageType;

    private AlphaComposite ac0 = AlphaComposite.getInstance(AlphaComposite.SRC_OVER, 1.0F);
    private AlphaComposite ac = AlphaComposite.getInstance(AlphaComposite.SRC_OVER, 0.0F);
    private float opaque = 0.0F;
    private float step = 0.1F;
}
