/*
 * Unit subclass whose setImageParams takes the shared contact image from BJTEquivalentSS;
 * everything else comes from Unit.
 */
import java.awt.Point;

public class Contact extends Unit {

    public Contact(BJTEquivalentSS bJTEquivalentSS, int initAngle, int endAngle, Point initPosition, Point endPosition, String name) {
	super(bJTEquivalentSS, initAngle, endAngle, initPosition, endPosition, name);
    }

    public void setImageParams() {
	backgroundImage = bJTEquivalentSS.contactImage;
    }
}
