package com.alralin.sdk.ai_common.api.model;

/** A message the host sends into the bot chat. */
public class AISendMsgModel {
    public String content;
}
