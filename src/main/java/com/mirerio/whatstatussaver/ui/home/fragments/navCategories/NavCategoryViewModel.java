/*
 * Keeps the category list for the category screen in a LiveData that is filled only from the local
 * database. loadItemsFromDb posts whatever the DAO returns. loadItemsFromServer asks the server
 * for categories, writes any returned rows through the DAO and then calls loadItemsFromDb, so
 * observers see server data only after it has been stored. The DAO is taken from the database
 * singleton once, in the constructor.
 */
package com.mirerio.whatstatussaver.ui.home.fragments.navCategories;

import android.app.Application;
import android.content.Context;
import android.net.ConnectivityManager;
import android.widget.Toast;

import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.MutableLiveData;

import com.mirerio.whatstatussaver.dumpcodes.App;
import com.mirerio.whatstatussaver.dumpcodes.Utilold.categorymodel;
import com.mirerio.whatstatussaver.dumpcodes._DB.CategoryEntity;
import com.mirerio.whatstatussaver.dumpcodes._DB.CategoryListDao;
import com.mirerio.whatstatussaver.dumpcodes._DB.VidsStatusDatabase;
import com.mirerio.whatstatussaver.dumpcodes._MODEL.CategoryPostModel;
import com.mirerio.whatstatussaver.dumpcodes._MODEL.CategoryResponseModel;
import com.mirerio.whatstatussaver.dumpcodes._NETWORK.GetDataService;
import com.mirerio.whatstatussaver.dumpcodes._NETWORK.RetrofitClientInstance;

import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class NavCategoryViewModel extends AndroidViewModel {

    Context context;

    CategoryListDao categoryListDao;
    /**
     * Starts with no value, so observers are not called until loadItemsFromDb or a successful
     * server load posts a list.
     */
    private MutableLiveData<List<categorymodel>> categoryList = new MutableLiveData<>();
    private MutableLiveData<String> mText;
    ConnectivityManager cm;

    public NavCategoryViewModel(Application application) {
        super(application);
        categoryListDao = VidsStatusDatabase.getInstance(application).categoryListDao();
    }

    public MutableLiveData<List<categorymodel>> getCategoryListObserver() {
        return categoryList;
    }

    public void loadItemsFromDb() {

        // postValue hands the list to the main thread, so observers receive it on a later
        // main-thread pass rather than inside this call. The DAO query itself runs on the calling
        // thread.
        categoryList.postValue(categoryListDao.loadAllData());
    }

    /**
     * Requests the first page of up to 100 categories with an empty name filter. On a success with
     * rows they are stored, then the list is posted again from the database rather than from the
     * response.
     */
    public void loadItemsFromServer() {
        try {

            CategoryPostModel categoryPostModel = new CategoryPostModel();
            categoryPostModel.setName("");
            categoryPostModel.setPerPage("100");
            categoryPostModel.setPage("1");
            GetDataService service = RetrofitClientInstance.getRetrofitInstance().create(GetDataService.class);
            Call<CategoryResponseModel> call = service.getAllCategories(categoryPostModel);
            call.enqueue(new Callback<CategoryResponseModel>() {
                @Override
                public void onResponse(Call<CategoryResponseModel> call, Response<CategoryResponseModel> response) {
                    // An unsuccessful status or an empty data list ends here without any effect:
                    // nothing is stored, nothing is posted and no toast appears.
                    if (response.isSuccessful() && !response.body().getData().isEmpty()) {

                        List<CategoryEntity> categoryEntityList = response.body().getData();

                        // The rows are stored before the reload so that loadItemsFromDb reads them
                        // back.
                        VidsStatusDatabase.getInstance(getApplication()).categoryListDao().insertAll(categoryEntityList);
                        loadItemsFromDb();
                    }
                }
                @Override
                public void onFailure(Call<CategoryResponseModel> call, Throwable t) {

                    // Only transport failures reach this callback; HTTP error statuses arrive in
                    // onResponse and are dropped there.
                    Toast.makeText(App.getInstance(), "Failed", Toast.LENGTH_LONG).show();
                }
            });
        } catch (Exception e) {
            // Catches only errors raised while building and enqueuing the call, not errors inside
            // the callbacks, which run later.
            Toast.makeText(App.getInstance(), "Exce", Toast.LENGTH_LONG).show();
        }

    }
}
