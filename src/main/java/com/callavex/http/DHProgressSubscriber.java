/*
 * Wraps an RxJava subscription so its result or error is forwarded to a DHSubscriberListener, with
 * an optional DHProgressHandler that receives a start message from onSubscriberStart. onSubscribe
 * keeps the Disposable. onNext, onError and onComplete each dispose it through closeSubscriber
 * before notifying the listener, so a subscription ends after its first item.
 */
package com.callavex.http;

import android.support.annotation.NonNull;

import com.cydara.subscribers.ProgressSubscriber;

import io.reactivex.disposables.Disposable;

public class DHProgressSubscriber<T> extends ProgressSubscriber<T> {
    private final static String TAG = "ProgressSubscriber";
    private DHSubscriberListener subscriberListener;
    private DHProgressHandler handler;
    private Disposable disposable;

    public DHProgressSubscriber(@NonNull DHSubscriberListener subscriberListener, boolean isNeedHandler) {
        this.subscriberListener = subscriberListener;
        // When isNeedHandler is false no handler exists, and onSubscriberStart sends nothing.
        if (isNeedHandler) {
            handler = new DHProgressHandler(subscriberListener);
        }
    }

    /**
     * 取消订阅并清理handler
     */
    public void closeSubscriber() {
        // Handler messages are cleared only while the disposable is still live. Once it is
        // disposed, or if onSubscribe never ran, later calls do nothing.
        if (disposable != null && !disposable.isDisposed()) {//注意及时清理掉handler
            disposable.dispose();
            if (handler != null) {
                handler.removeCallbacksAndMessages(null);
                handler = null;
            }
        }
    }

    /**
     * 向handler发送开始消息
     */
    public void onSubscriberStart() {
        if (handler != null) {
            handler.obtainMessage(1).sendToTarget();
        }
    }

    @Override
    public void onSubscribe(Disposable d) {
        disposable = d;
    }

    @Override
    public void onNext(T t) {
        //请求成功
        closeSubscriber();
        if (subscriberListener != null) {
            subscriberListener.onNext(t);
        }
    }

    @Override
    public void onError(Throwable e) {
        //请求失败
        closeSubscriber();
        if (subscriberListener != null) {
            subscriberListener.onError(e);
        }
    }

    @Override
    public void onComplete() {
        closeSubscriber();
    }

}
