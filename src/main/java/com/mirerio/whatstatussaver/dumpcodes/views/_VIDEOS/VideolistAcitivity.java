/*
 * Shows one category's videos. onCreate titles the bar from the name extra, attaches the adapter
 * over an empty list and enqueues the request for the categoryid extra. The request's callback
 * fills that list and notifies the adapter.
 */
package com.mirerio.whatstatussaver.dumpcodes.views._VIDEOS;

import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.mirerio.whatstatussaver.databinding.ActivityVideolistAcitivityBinding;
import com.mirerio.whatstatussaver.databinding.VideoitemlBinding;
import com.mirerio.whatstatussaver.dumpcodes._MODEL.VideoModel;
import com.mirerio.whatstatussaver.dumpcodes._MODEL.VideoResponseModel;
import com.mirerio.whatstatussaver.dumpcodes._NETWORK.GetDataService;
import com.mirerio.whatstatussaver.dumpcodes._NETWORK.RetrofitClientInstance;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/** The videos uploaded to one category, started with its "categoryid" and "name". */
public class VideolistAcitivity extends AppCompatActivity {
    /**
     * Shared by the callback and the inner adapter. It must change only on the main thread and be
     * followed by a notify, or the adapter's counts go stale.
     */
    private final List<VideoModel> videos = new ArrayList<>();
    private final VideoAdapter adapter = new VideoAdapter();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityVideolistAcitivityBinding binding =
                ActivityVideolistAcitivityBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        getSupportActionBar().setTitle(getIntent().getStringExtra("name"));
        binding.rv.setLayoutManager(new LinearLayoutManager(this));
        binding.rv.setAdapter(adapter);

        GetDataService service = RetrofitClientInstance.getRetrofitInstance().create(GetDataService.class);
        // enqueue sends the call off the main thread, and on Android Retrofit runs the callback on
        // the main thread, so the callback can touch the list and views.
        service.getCategoryVideos(getIntent().getStringExtra("categoryid"))
                .enqueue(new Callback<VideoResponseModel>() {
                    @Override
                    public void onResponse(Call<VideoResponseModel> call, Response<VideoResponseModel> response) {
                        // A non-2xx answer is dropped without a message, leaving the list empty.
                        if (response.isSuccessful()) {
                            // Clearing first makes the answer replace the rows rather than add to
                            // them.
                            videos.clear();
                            videos.addAll(response.body().getData());
                            adapter.notifyDataSetChanged();
                        }
                    }

                    @Override
                    public void onFailure(Call<VideoResponseModel> call, Throwable t) {
                        // Reached for transport failures such as an unreachable host, not for
                        // error statuses.
                        Toast.makeText(getApplicationContext(), "Failed", Toast.LENGTH_LONG).show();
                    }
                });
    }

    /**
     * Inner rather than static, so it reads the activity's videos list directly.
     */
    class VideoAdapter extends RecyclerView.Adapter<VideoAdapter.VideoHolder> {

        class VideoHolder extends RecyclerView.ViewHolder {
            final VideoitemlBinding item;

            VideoHolder(VideoitemlBinding item) {
                super(item.getRoot());
                this.item = item;
            }
        }

        @NonNull
        @Override
        public VideoHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            // attachToRoot is false because RecyclerView adds the row itself.
            return new VideoHolder(VideoitemlBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
        }

        @Override
        public void onBindViewHolder(@NonNull VideoHolder holder, int position) {
            VideoModel video = videos.get(position);
            holder.item.videoName.setText(video.getTitle());
            holder.item.videoDescription.setText(video.getDescription());
            // The video path is appended to the base address by plain concatenation, so it is read
            // relative to that address.
            holder.item.videoView.setVideoURI(Uri.parse(RetrofitClientInstance.getBaseUrl() + video.getVideo()));
        }

        @Override
        public int getItemCount() {
            // Zero until a successful answer fills the list.
            return videos.size();
        }
    }
}
