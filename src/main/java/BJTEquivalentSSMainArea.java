/*
 * Layered pane that paints a background image taken from the shared BJTEquivalentSS and animates
 * circuit units on a worker thread. run hands the units to animateUnit in a fixed order, and
 * animateUnit slides each one by calling nextStep until its currentPositionY reaches
 * endPosition.y, then calls endParams. The three resistors RB, RC and RE are animated only when
 * setSimpleCircuit has not switched on the simple circuit. The volatile thread field is the shared
 * signal: start creates a worker only when it is null, and stop clears it so the worker stops at
 * its next check.
 */
import java.awt.Color;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.Image;
import java.awt.MediaTracker;

import javax.swing.ImageIcon;
import javax.swing.JLayeredPane;

public class BJTEquivalentSSMainArea extends JLayeredPane  implements Runnable {

    public BJTEquivalentSSMainArea(BJTEquivalentSS bJTEquivalentSS) {
	this.bJTEquivalentSS = bJTEquivalentSS;
	backgroundImage = bJTEquivalentSS.backgroundImage;
	setOpaque(true);
	setBackground(Color.white);
	setToolTipText("Пи-гибридная модель биполярного транзистора");
	setLayout(null);

	setSize(400, 400);
	quizBoard = new QuizBoard(this);
	// The Integer constraint places quizBoard on layer 7, above components on the default layer 0.
	add(quizBoard, new Integer(7));
    }

    public void setSimpleCircuit(boolean b) {
	isSimpleCircuit = b;
    }

    public void paintComponent(Graphics g) {
	g.drawImage(backgroundImage, 0, 0, this);
    }

    public void start() {
	// A second start while a worker is running does nothing, so a restart needs stop first.
	if (thread == null) {
	    thread = new Thread(this);
	    thread.start();
	}
    }

    public void stop() {
	if (thread != null) {
	    // Clearing the field is the only stop signal; the worker is not interrupted and notices at
	    // its next 10 ms tick or after its one-second pause.
	    thread = null;
	}
    }

    public void run() {
	// Captured once so every later check compares the shared field against this worker's own
	// identity.
	Thread currentThread = Thread.currentThread();
	animateUnit(bJTEquivalentSS.cDBE, currentThread);
	animateUnit(bJTEquivalentSS.cDBC, currentThread);
	animateUnit(bJTEquivalentSS.cDCS, currentThread);
	animateUnit(bJTEquivalentSS.currentCT, currentThread);
	animateUnit(bJTEquivalentSS.resistorR0, currentThread);
	animateUnit(bJTEquivalentSS.resistorRPI, currentThread);
	if (!isSimpleCircuit) {
	    animateUnit(bJTEquivalentSS.resistorRB, currentThread);
	    animateUnit(bJTEquivalentSS.resistorRC, currentThread);
	    animateUnit(bJTEquivalentSS.resistorRE, currentThread);
	}
	// A thread already stopped must not clear the one that a later start created.
	if (thread == currentThread) {
	    thread = null;
	}
    }

    public void animateUnit(Unit unit, Thread currentThread) {
	// Only the owning thread shows the unit and pauses a second; after stop, every remaining unit
	// skips straight to endParams, so all still end in their final state, unless a later start
	// has handed them to a new thread.
	if (thread == currentThread) {
	    unit.setVisible(true);
	    try {
		Thread.sleep(1000);
	    } catch (InterruptedException e) {
		// An interrupt during the pause returns at once, so this unit never reaches endParams.
		return;
	    }
	}
	// At 10 ms per tick, a unit that needs 100 nextStep calls to reach endPosition.y moves for
	// about one second after its one-second pause.
	while (!(unit.currentPositionY >= unit.endPosition.y) && thread == currentThread) {
	    try {
		Thread.sleep(10);
	    } catch (InterruptedException e) {
		// An interrupt during movement leaves the loop, but endParams below still runs if this
		// worker owns the thread or the thread was stopped.
		break;
	    }
	    unit.nextStep();
	}
	if (thread == null || thread == currentThread) {
	    unit.endParams();
	}
    }

    public BJTEquivalentSS getBJTEquivalentSS() {
	return bJTEquivalentSS;
    }

    public void nextStep() {
	// nextStep and finalStep act only on cDBE, not on the other units.
	bJTEquivalentSS.cDBE.nextStep();
    }

    public void finalStep() {
	bJTEquivalentSS.cDBE.endParams();
    }




    private BJTEquivalentSS bJTEquivalentSS;
    private Image backgroundImage;
    private Graphics2D gBuffer;
    private ImageIcon backgroundImageIcon;
    private MediaTracker imageTracker;
    private volatile Thread thread;
    public QuizBoard quizBoard;

    private boolean isSimpleCircuit = false;

}
