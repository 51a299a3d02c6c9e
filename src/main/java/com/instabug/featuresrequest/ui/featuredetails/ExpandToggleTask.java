package com.instabug.featuresrequest.ui.featuredetails;

import com.instabug.featuresrequest.models.Comment;

public class ExpandToggleTask implements Runnable{
    public final Comment comment;
    public final CommentsAdapter adapter;

    public ExpandToggleTask(CommentsAdapter adapter, Comment comment){
        super();
        this.adapter = adapter;
        this.comment = comment;
    }

    @Override
    public void run() {
        comment.setExpanded(!comment.isExpanded());
        adapter.listener.refreshCommentsList();
    }
}
