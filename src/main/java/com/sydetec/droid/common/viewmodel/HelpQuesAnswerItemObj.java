/*
 * Immutable pair of a help question and its answer, both fixed at construction and read through
 * the getters.
 */
package com.sydetec.droid.common.viewmodel;

/** A question of the help list with its answer. */
public class HelpQuesAnswerItemObj {
    private final String question;
    private final String answer;

    public HelpQuesAnswerItemObj(String question, String answer) {
        this.question = question;
        this.answer = answer;
    }

    public String getQuestion() { return question; }
    public String getAnswer() { return answer; }
}
