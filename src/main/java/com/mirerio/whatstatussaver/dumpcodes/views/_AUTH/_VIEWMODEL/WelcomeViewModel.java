/*
 * Fetches the app configuration through Retrofit and provides two blocking dialogs for the launch
 * screen. loadAppConfig enqueues GetDataService.getOrders and reports through a CustomCallback. A
 * successful HTTP response passes the body's getDataValue result, while a non-2xx status or a
 * transport failure calls onFailure. showDialog and showUpdateRequiredDialog each show a
 * title-less, non-cancelable dialog built from a layout.
 */
package com.mirerio.whatstatussaver.dumpcodes.views._AUTH._VIEWMODEL;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Context;
import android.net.ConnectivityManager;
import android.view.Window;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;

import com.mirerio.whatstatussaver.R;
import com.mirerio.whatstatussaver.dumpcodes._NETWORK.DataModel;
import com.mirerio.whatstatussaver.dumpcodes._NETWORK.GetDataService;
import com.mirerio.whatstatussaver.dumpcodes._NETWORK.GetOrderResponse;
import com.mirerio.whatstatussaver.dumpcodes._NETWORK.RetrofitClientInstance;
import com.mirerio.whatstatussaver.dumpcodes._REPOSITORY.WelcomeRepository;
import com.mirerio.whatstatussaver.ui.splash.SplashActivity;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class WelcomeViewModel extends AndroidViewModel {

    private WelcomeRepository welcomeRepository;
    /**
     * Returned by getAppConfig; loadAppConfig hands its result to the callback rather than storing
     * it here.
     */
    private DataModel dataModel = new DataModel();
    ConnectivityManager cm;

    public WelcomeViewModel(@NonNull Application application) {
        super(application);
        this.cm = (ConnectivityManager) application.getSystemService(Context.CONNECTIVITY_SERVICE);
        this.welcomeRepository = WelcomeRepository.getInstance();
    }

    public DataModel getAppConfig(){
        return dataModel;
    }

    public void loadAppConfig(CustomCallback callback) {
        try{
            GetDataService service = RetrofitClientInstance.getRetrofitInstance().create(GetDataService.class);
            Call<GetOrderResponse> call = service.getOrders();
            // enqueue runs the request asynchronously, and Retrofit on Android delivers both
            // callbacks on the main thread, so the callback may touch views.
            call.enqueue(new Callback<GetOrderResponse>() {
                @Override
                public void onResponse(@NonNull Call<GetOrderResponse> call, @NonNull Response<GetOrderResponse> response) {
                    if (response.isSuccessful()) {
                        callback.onSucess(response.body().getDataValue());
                    } else {
                        callback.onFailure();
                    }
                }
                @Override
                public void onFailure(@NonNull Call<GetOrderResponse> call, @NonNull Throwable t) {
                    callback.onFailure();
                }
            });
        }catch (Exception ignored){
        }
    }

    public void showDialog(Activity activity) {
        final Dialog dialog = new Dialog(activity);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        // Back presses and outside taps do not close it, and no reference is kept here to dismiss
        // it later.
        dialog.setCancelable(false);
        dialog.setContentView(R.layout.developeralert);
        dialog.show();
    }

    /**
     * Same steps as showDialog, but with the update layout, and it takes the splash activity
     * specifically.
     */
    public void showUpdateRequiredDialog(SplashActivity welcome) {
        final Dialog dialog = new Dialog(welcome);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setCancelable(false);
        dialog.setContentView(R.layout.updatealert);
        dialog.show();
    }
}
