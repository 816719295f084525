/*
 * Holds four quiz questions and, at the same indices, the names of their expected answers, plus a
 * two-slot score array that the constructor and resetScores set to zero.
 */
import java.util.Vector;

public class QuestionAndAnswer {
    public QuestionAndAnswer(QuizBoard quizBoard) {
	questions.add("Вопрос: Какое сопротивление есть\nотношение напряжения база-эмиттер\n(Vбэ) к коллекторному току (Iк)?");
	questions.add("Вопрос: Какое сопротивление есть\nотношение напряжения коллектор-\nэмиттер (Vкэ) к коллекторному току (Iк)?");
	questions.add("Вопрос: Найдите ёмкость\nзапирающего слоя перехода\nколлектор-база.");
	questions.add("Вопрос: Какая ёмкость определяет\nсумму ёмкостей (диффузной и\nзапирающего слоя) перехода\nэмиттер-база?");
	// Answer i belongs to question i, so the two lists must be filled in the same order.
	answers.add("resistorRPI");
	answers.add("resistorR0");
	answers.add("CdBC");
	answers.add("CdBE");

	scores = new int[2];
	resetScores();
    }

    public void resetScores() {
	scores[0] = 0;
	scores[1] = 0;
    }

    public Vector questions = new Vector(5);
    public Vector answers = new Vector(5);
    public int scores[];
}
