package com.instabug.library.internal.utils.stability.handler.penalty;

/**
 * What is done with an exception a guarded SDK call caught (log it, report it ...), by penalty type.
 */
public interface PenaltyHandler {

    int getPenaltyType();

    void handle(Exception exception);
}
