package com.instabug.chat.notification;

/**
 * Abstraction class to handle tasks on {@link InAppNotificationPresenter}
 */
public abstract class AbstractBubbleTask implements Runnable {

    public AbstractBubbleTask(InAppNotificationPresenter bubble) {
    }


    abstract public void prepare();

    abstract public void execute();

    @Override
    public void run() {
        execute();
    }
}
