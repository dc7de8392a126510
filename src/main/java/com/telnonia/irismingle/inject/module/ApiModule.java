/*
 * Wires the HTTP stack for dependency injection. One OkHttpClient feeds a Retrofit RestAdapter,
 * whose interceptor appends the stored session token to each request and whose error handler turns
 * Retrofit failures into ApiException. That adapter then backs the IApi interface. The useRealApi
 * flag, fixed at construction, picks between the Retrofit-backed ApiManager and FakeApiManager,
 * while the separate @FakeApi binding always yields the fake.
 */
package com.telnonia.irismingle.inject.module;

import android.support.annotation.Nullable;

import com.squareup.okhttp.OkHttpClient;
import com.telnonia.irismingle.api.IApi;
import com.telnonia.irismingle.api.error.ApiException;
import com.telnonia.irismingle.api.error.RestError;
import com.telnonia.irismingle.bus.IRxBus;
import com.telnonia.irismingle.entity.ApiSessionInfo;
import com.telnonia.irismingle.inject.qualifiers.FakeApi;
import com.telnonia.irismingle.manager.IApiManager;
import com.telnonia.irismingle.manager.IPreferenceManager;
import com.telnonia.irismingle.manager.impl.ApiManager;
import com.telnonia.irismingle.manager.impl.fake.FakeApiManager;

import javax.inject.Provider;

import dagger.Provides;
import retrofit.RestAdapter;
import retrofit.RetrofitError;
import retrofit.client.OkClient;

@dagger.Module
public class ApiModule {

    private final String baseUrl;
    private final boolean useRealApi;

    public ApiModule(String baseUrl, boolean useRealApi) {
        this.baseUrl = baseUrl;
        this.useRealApi = useRealApi;
    }

    @Provides
    public OkHttpClient provideOkHttpClient() {
        return new OkHttpClient();
    }

    @Provides
    @Nullable
    public ApiSessionInfo provideSessionInfo(IPreferenceManager preferenceManager) {
        return ApiSessionInfo.create(preferenceManager);
    }

    /**
     * The session token is read on every request and sent as the "token" query parameter; Retrofit
     * errors reach the callers as ApiException.
     */
    @Provides
    public RestAdapter provideRestAdapter(OkHttpClient client, Provider<ApiSessionInfo> sessionInfo) {
        return new RestAdapter.Builder()
                .setEndpoint(baseUrl)
                .setClient(new OkClient(client))
                .setRequestInterceptor(request -> {
                    // Calling the Provider here, rather than injecting an ApiSessionInfo once,
                    // fetches the session at request time, so a token stored after sign-in reaches
                    // later calls.
                    ApiSessionInfo info = sessionInfo.get();
                    if (info != null && info.token != null) {
                        request.addQueryParam("token", info.token);
                    }
                })
                .setErrorHandler(this::toApiException)
                .build();
    }

    /**
     * NETWORK failures become CODE_NO_INTERNET. HTTP failures keep the status and prefer the
     * server's error text: a 404 whose body parses as RestError carries restError.error, and one
     * with an unparsable body carries Retrofit's message. Every other kind is returned unchanged.
     */
    private Throwable toApiException(RetrofitError error) {
        switch (error.getKind()) {
            case NETWORK:
                return new ApiException(ApiException.CODE_NO_INTERNET, error.getMessage());
            case HTTP:
                RestError restError = null;
                try {
                    restError = (RestError) error.getBodyAs(RestError.class);
                } catch (RuntimeException ignored) {
                    // A body that is not a RestError leaves only the status.
                }
                return new ApiException(error.getResponse().getStatus(),
                        restError != null ? restError.error : error.getMessage());
            default:
                return error;
        }
    }

    @Provides
    public IApi provideApi(RestAdapter restAdapter) {
        return restAdapter.create(IApi.class);
    }

    @Provides
    public IApiManager provideApiManager(IApi api, IRxBus rxBus) {
        // With useRealApi false, Dagger still resolves api and rxBus for this call, but
        // FakeApiManager is built without them.
        return useRealApi ? new ApiManager(api, rxBus) : new FakeApiManager();
    }

    @Provides
    @FakeApi
    public IApiManager provideFakeApi() {
        return new FakeApiManager();
    }
}
