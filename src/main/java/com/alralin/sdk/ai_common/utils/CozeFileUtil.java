package com.alralin.sdk.ai_common.utils;

import com.alralin.sdk.ai_common.core.bot.recyclerview.FileEntity;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/** The files this user uploaded to the bot, by the id the agent server gave them (for showing and opening them). */
public final class CozeFileUtil {
    private static final Map<String, FileEntity> FILES = new ConcurrentHashMap<>();

    private CozeFileUtil() {
    }

    public static void saveFileEntity(String fileId, FileEntity entity) {
        FILES.put(fileId, entity);
    }

    public static FileEntity getFileEntity(String fileId) {
        return fileId == null ? null : FILES.get(fileId);
    }
}
