/*
 * Transparent panel that fills its whole area with a rounded yellow rectangle, invisible at alpha
 * 0 normally and at 0.5 alpha while the mouse is over it. The mouse listener swaps the composite
 * in ac and walks affiliateUnits: on enter it sets drawBackgroundOnBlink on each unit's brother,
 * and on exit it calls restoreBackground, repainting each brother and then this panel.
 */
import java.awt.AlphaComposite;
import java.awt.Color;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.Image;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.util.Vector;

import javax.swing.JPanel;

public class JunctionCanvas extends JPanel {

    public JunctionCanvas(BJTEquivalentSS bJTEquivalentSS, String name) {
	init(bJTEquivalentSS, name);
    }

    private void init(BJTEquivalentSS bJTEquivalentSS, String name) {
	this.bJTEquivalentSS = bJTEquivalentSS;
	this.name = name;
	setLayout(null);
	setOpaque(false);
	// With alpha 0 the fill still runs on every paint but shows nothing until hover switches ac to
	// ac2.
	ac1 = AlphaComposite.getInstance(AlphaComposite.SRC_OVER, 0.0F);
	ac2 = AlphaComposite.getInstance(AlphaComposite.SRC_OVER, 0.5F);
	ac = ac1;

	addMouseListener(
		new MouseAdapter() {
		    public void mouseEntered(MouseEvent e) {
			ac = ac2;
			// Every element is cast to Unit, so any other type in affiliateUnits throws
			// ClassCastException on hover.
			for (int i = 0; i < affiliateUnits.size(); i++) {
			    ((Unit)affiliateUnits.elementAt(i)).brother.drawBackgroundOnBlink = true;
			    ((Unit)affiliateUnits.elementAt(i)).brother.repaint();
			}
			repaint();
		    }
		    public void mouseExited(MouseEvent e) {
			ac = ac1;
			for (int i = 0; i < affiliateUnits.size(); i++) {
			    ((Unit)affiliateUnits.elementAt(i)).brother.restoreBackground();
			    ((Unit)affiliateUnits.elementAt(i)).brother.repaint();
			}
			repaint();
		    }
		}
	);
    }

    public String getName() {
	return name;
    }

    public void paintComponent(Graphics g) {
	super.paintComponent(g);
	Graphics2D g2 = (Graphics2D)g;
	if (drawImage) {
	    g2.setComposite(ac);
	    g2.setColor(Color.yellow);
	    // The fill covers the panel's current bounds with 5-pixel corner arcs, so resizing the
	    // panel resizes the highlight.
	    g2.fillRoundRect(0, 0, getWidth(), getHeight(), 5, 5);
	}
    }

    protected BJTEquivalentSS bJTEquivalentSS;
    protected Image backgroundImage;
    protected boolean drawImage = true;
    protected String name;

    protected AlphaComposite ac;
    protected AlphaComposite ac1;
    protected AlphaComposite ac2;

    public Vector affiliateUnits = new Vector(6);
}
