/*
 * Feedback request with a title string and a content string, both public and set by the
 * constructor.
 */
package com.solneto.xbqcore.net.common.dto;

import com.solneto.xbqcore.net.BaseDto;

/**
 * Request body of /xbq/api/common/add_feedback.
 */
public class FeedbackDto extends BaseDto {
    public String title;
    public String content;

    public FeedbackDto(String title, String content) {
        this.title = title;
        this.content = content;
    }
}
