/*
 * Mutable holder for a bot's opening text and its suggested questions.
 */
package com.alralin.sdk.ai_common.api.model.bot;

import java.util.ArrayList;
import java.util.List;

/**
 * Bot 开场信息。
 */
public class OnboardingInfo {

    /**
     * 开场白。
     */
    public String prologue;

    /**
     * 推荐问题列表。
     */
    public List<String> suggestedQuestions = new ArrayList<>();

    public String getPrologue() {
        return prologue;
    }

    public List<String> getSuggestedQuestions() {
        return suggestedQuestions;
    }

    public void setPrologue(String prologue) {
        this.prologue = prologue;
    }

    public void setSuggestedQuestions(List<String> suggestedQuestions) {
        this.suggestedQuestions = suggestedQuestions;
    }
}
