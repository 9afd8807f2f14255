/*
 * Holds one chat message as a role string plus text content, with Gson mapping the fields to the
 * JSON keys role and content. The constructor is private, so instances come only from the nested
 * Builder. The builder takes the role either as a PAIRole value, which it turns into a lowercase
 * string, or as a raw string, which it stores unchanged.
 */
package com.bytedance.sdk.pai.model;

import com.google.gson.annotations.SerializedName;

public class PAIMessage {

    @SerializedName("content")
    public String content;

    @SerializedName("role")
    public String role;

    public String getContent() {
        return content;
    }

    public String getRole() {
        return role;
    }

    @Override
    public String toString() {
        return "PAIMessage{" +
                "role='" + role + '\'' +
                ", content='" + content + '\'' +
                '}';
    }

    private PAIMessage(Builder builder) {
        this.role = builder.role;
        this.content = builder.content;
    }

    public static class Builder {

        public String content;

        public String role;

        public PAIMessage build(){
            PAIMessage message = new PAIMessage(this);
            return message;
        }

        public Builder content(String content){
            this.content = content;
            return this;
        }

        /**
         * Turns the enum into its string form: for example, Assistant becomes "assistant".
         * Whichever role overload is called last sets the role. A null enum makes the switch throw
         * NullPointerException.
         */
        public Builder role(PAIRole role){
            switch (role){
                case System:
                    this.role = "system";
                    break;
                case Assistant:
                    this.role = "assistant";
                    break;
                case User:
                    this.role = "user";
                    break;
                // Any other constant falls back to "user".
                default:
                    this.role = "user";
                    break;
            }
            return this;
        }

        public Builder role(String role){
            this.role = role;
            return this;
        }

    }
}
