/*
 * Builds one shared Retrofit service on top of an OkHttp client. The client's interceptor reads
 * the stored mobile token on every request and, when that token has an access token, sets the
 * Authorization header before the request proceeds. Callers go through getInstance() and then
 * getOneCabApiService(). The first getInstance() call builds everything and reads the base URL
 * from string resources through the application's static context, so that context must exist by
 * then.
 */
package com.eldetec.oorcab.user.http;

import com.eldetec.oorcab.user.OneCabApplication;
import com.eldetec.oorcab.user.R;
import com.eldetec.oorcab.user.models.MobileToken;
import com.eldetec.oorcab.user.utilities.AccountUtils;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava.RxJavaCallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Singleton Retrofit client for the backend named by the api_base_url setting. Once a token is
 * saved, every call carries it as "Authorization: Bearer <access_token>".
 */
public class OneCabApiClient {

    private static OneCabApiClient oneCabApiClient;
    private final OneCabApiService oneCabApiService;

    /**
     * Synchronized so that two threads racing on the first call cannot each build a client; every
     * later call returns the same instance.
     */
    public static synchronized OneCabApiClient getInstance() {
        if (oneCabApiClient == null) {
            oneCabApiClient = new OneCabApiClient();
        }
        return oneCabApiClient;
    }

    private OneCabApiClient() {
        OkHttpClient okHttpClient = new OkHttpClient.Builder()
                .addInterceptor(chain -> {
                    Request request = chain.request();
                    // The token is read per request rather than once at build time, so a token
                    // saved or replaced after the client exists is used without rebuilding it.
                    MobileToken token = AccountUtils.getMobileToken();
                    // With no token, or a token whose access token is null, the request goes out
                    // unchanged and without an Authorization header.
                    if (token != null && token.getAccessToken() != null) {
                        request = request.newBuilder()
                                .header("Authorization", "Bearer " + token.getAccessToken())
                                .build();
                    }
                    return chain.proceed(request);
                })
                .build();
        // The RxJava adapter makes every service method return an Observable, and Gson maps the
        // JSON bodies to and from the request and response classes.
        oneCabApiService = new Retrofit.Builder()
                .baseUrl(OneCabApplication.getStaticContext().getString(R.string.api_base_url))
                .client(okHttpClient)
                .addCallAdapterFactory(RxJavaCallAdapterFactory.create())
                .addConverterFactory(GsonConverterFactory.create())
                .build()
                .create(OneCabApiService.class);
    }

    public OneCabApiService getOneCabApiService() {
        return oneCabApiService;
    }
}
