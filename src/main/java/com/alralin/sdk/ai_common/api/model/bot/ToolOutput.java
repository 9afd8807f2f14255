/*
 * Pairs a tool call id with that tool's output; Gson writes them under the names tool_call_id and
 * output.
 */
package com.alralin.sdk.ai_common.api.model.bot;

import com.google.gson.annotations.SerializedName;

public class ToolOutput {

    @SerializedName("tool_call_id")
    public String toolCallID;
    @SerializedName("output")
    public String output;

    /**
     * Public and reads the builder's private fields directly; either value stays null if not set.
     */
    public ToolOutput(Builder builder) {
        this.toolCallID = builder.toolCallID;
        this.output = builder.output;
    }

    /**
     * Shortcut that runs the Builder with both values, e.g. of("call_1", "42") gives toolCallID
     * "call_1" and output "42".
     */
    public static ToolOutput of(String toolCallID, String output) {
        return new Builder()
                .toolCallID(toolCallID)
                .output(output)
                .build();
    }

    public static class Builder {
        private String toolCallID;
        private String output;

        public ToolOutput build() {
            return new ToolOutput(this);
        }

        public Builder output(String output) {
            this.output = output;
            return this;
        }

        public Builder toolCallID(String toolCallID) {
            this.toolCallID = toolCallID;
            return this;
        }
    }
}
