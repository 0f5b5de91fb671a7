/*
 * Getter and setter pairs for the title, description, images string, voice and an int is_intro
 * value.
 */
package com.obneno.sns.model;

public interface ISdNewEntityCommon {
    String getTitle();

    void setTitle(String title);

    String getDescription();

    void setDescription(String description);

    String getImgs();

    void setImgs(String imgs);

    String getVoice();

    void setVoice(String voice);

    int getIs_intro();

    void setIs_intro(int isIntro);
}
