import java.awt.Dimension;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.ButtonGroup;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JPanel;
import javax.swing.JRadioButton;

/**
 * Mode radio buttons, replay button and simplification checkbox, all handled by one listener.
 */
public class MenuBar extends JPanel implements ActionListener {

    public MenuBar(BJTEquivalentSS bJTEquivalentSS) {
	this.bJTEquivalentSS = bJTEquivalentSS;

	// Null layout, so every control gets hand-set bounds: one row at y 0 and one at y 22.
	setLayout(null);

	// The group keeps exactly one of demo, user and quiz selected.
	buttonGroup.add(buttonDemo);
	buttonGroup.add(buttonUser);
	buttonGroup.add(buttonQuiz);

	buttonDemo.addActionListener(this);
	buttonDemo.setBounds(10, 0, 60, 20);

	buttonUser.addActionListener(this);
	buttonUser.setBounds(75, 0, 125, 20);

	buttonQuiz.addActionListener(this);
	buttonQuiz.setBounds(205, 0, 70, 20);

	buttonReplay.addActionListener(this);
	buttonReplay.setBounds(280, 2, 80, 20);

	checkBoxSimplification.addActionListener(this);
	checkBoxSimplification.setBounds(10, 22, 350, 20);

	add(buttonDemo);
	add(buttonUser);
	add(buttonQuiz);
	add(buttonReplay);
	add(checkBoxSimplification);
    }

    /**
     * 43 pixels high covers both rows, the checkbox ending at y 42.
     */
    public Dimension getPreferredSize() {
	return new Dimension(400, 43);
    }

    public void actionPerformed(ActionEvent ae) {
	// перейти в режим демо
	Object obj = ae.getSource();
	if (obj == buttonDemo) {
	    // на всякий скрываем доску опроса, если перешли туда из опроса
	    bJTEquivalentSS.bJTEquivalentSSMainArea.quizBoard.setVisible(false);
	    // сбрасываем опрос
	    bJTEquivalentSS.bJTEquivalentSSMainArea.quizBoard.reset();
	    // сбрасываем таймер перехода
	    bJTEquivalentSS.circuitDiagram.transitTimer.stop();
	    // останавливаем идущий показ, чтобы start начал его заново
	    bJTEquivalentSS.bJTEquivalentSSMainArea.stop();
	    // переключаемся
	    bJTEquivalentSS.setForDemoMode();
	    // перерисовываем менюбар
	    repaint();
	    // запускаем поток анимации
	    bJTEquivalentSS.bJTEquivalentSSMainArea.start();

	// перейти в режим пользователя
	} else if (obj == buttonUser) {
	    // Stopping the animation first makes the old thread finish its units at their end
	    // positions before the mode changes.
	    bJTEquivalentSS.bJTEquivalentSSMainArea.stop();
	    // сбрасываем таймер перехода
	    bJTEquivalentSS.circuitDiagram.transitTimer.stop();
	    // на всякий скрываем доску опроса, если перешли туда из опроса
	    bJTEquivalentSS.bJTEquivalentSSMainArea.quizBoard.setVisible(false);
	    // сбрасываем опрос
	    bJTEquivalentSS.bJTEquivalentSSMainArea.quizBoard.reset();
	    // переключаемся
	    bJTEquivalentSS.setForUserMode();

	// перейти в режим опроса
	} else if (obj == buttonQuiz) {
	    // Unlike demo and user, the quiz board is not reset here.
	    bJTEquivalentSS.bJTEquivalentSSMainArea.stop();
	    // сбрасываем таймер перехода
	    bJTEquivalentSS.circuitDiagram.transitTimer.stop();
	    // переключаемся
	    bJTEquivalentSS.setForQuizMode();
	    // показываем диалог режима пользователя
	    bJTEquivalentSS.userModeDialog.setVisible(true);

	// нажата галочка об упрощении модели
	} else if (obj == checkBoxSimplification) {
	    bJTEquivalentSS.bJTEquivalentSSMainArea.stop();
	    if (checkBoxSimplification.isSelected() == true) {
		bJTEquivalentSS.bJTEquivalentSSMainArea.setSimpleCircuit(true);
		bJTEquivalentSS.circuitDiagram.setImage(bJTEquivalentSS.circuitSimpleDiagramImage, CircuitDiagram.SIMPLE);
		bJTEquivalentSS.setForSimpleMode();
		// Labels 10, 13 and 14 are hidden in simple mode and shown again when the box is cleared.
		bJTEquivalentSS.labels[10].setVisible(false);
		bJTEquivalentSS.labels[13].setVisible(false);
		bJTEquivalentSS.labels[14].setVisible(false);
	    } else {
		bJTEquivalentSS.bJTEquivalentSSMainArea.setSimpleCircuit(false);
		bJTEquivalentSS.circuitDiagram.setImage(bJTEquivalentSS.circuitDiagramImage, CircuitDiagram.ORIGINAL);
		// Clearing the box always returns to user mode, whichever radio button is selected.
		bJTEquivalentSS.setForUserMode();
		bJTEquivalentSS.labels[10].setVisible(true);
		bJTEquivalentSS.labels[13].setVisible(true);
		bJTEquivalentSS.labels[14].setVisible(true);
	    }
	    // запускаем таймер перехода: при ORIGINAL его ход не виден
	    bJTEquivalentSS.circuitDiagram.transitTimer.start();

	// нажата кнопка повтора
	} else {

	    // Any source not matched above is treated as the replay button. Stop before start so start
	    // creates a fresh thread instead of doing nothing.
	    if (buttonDemo.isSelected()) {
		bJTEquivalentSS.bJTEquivalentSSMainArea.stop();
		bJTEquivalentSS.setForDemoMode();
		bJTEquivalentSS.bJTEquivalentSSMainArea.start();

	    // если выбран режим опроса, очищаем доску опроса
	    } else if (!buttonUser.isSelected()) {
		bJTEquivalentSS.bJTEquivalentSSMainArea.quizBoard.reset();
	    }
	}
    }

    private BJTEquivalentSS bJTEquivalentSS;

    public JRadioButton buttonDemo = new JRadioButton("Демо", true);
    public JRadioButton buttonUser = new JRadioButton("Использование", false);
    public JRadioButton buttonQuiz = new JRadioButton("Опрос", false);
    private ButtonGroup buttonGroup = new ButtonGroup();
    public JButton buttonReplay = new JButton("Повтор");
    public JCheckBox checkBoxSimplification = new JCheckBox("Упрощённая модель (без паразитных сопротивлений)");
}
