package com.callavex.http;

/**
 * Receives a DHSender call's start, reply or error on the main thread.
 */
public interface DHSubscriberListener<T> {

    void onStart();

    void onNext(T t);

    void onError(Throwable e);
}
