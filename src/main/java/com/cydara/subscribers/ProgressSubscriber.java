package com.cydara.subscribers;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

/**
 * The observer HttpSender.toSubscribe takes: the caller gives onNext and onError, which run on the
 * main thread; onSubscriberStart runs when the request starts, on the thread it runs on.
 */
public abstract class ProgressSubscriber<T> implements Observer<T> {

    public void onSubscriberStart() {
    }

    @Override
    public void onSubscribe(Disposable d) {
    }

    @Override
    public void onComplete() {
    }
}
