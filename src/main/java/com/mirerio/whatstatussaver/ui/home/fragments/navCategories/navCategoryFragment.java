/*
 * Shows the categories as a grid of tiles and opens the video list for a tapped category. When the
 * view is created it subscribes to the view model's list and then asks for the database copy. Each
 * delivered list replaces both the click lookup list and the grid adapter, and an empty list also
 * starts a server fetch. A tap looks up its tile by position in the most recently delivered list
 * and passes that category's id and name to the next activity.
 */
package com.mirerio.whatstatussaver.ui.home.fragments.navCategories;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;

import com.bumptech.glide.Glide;
import com.mirerio.whatstatussaver.R;
import com.mirerio.whatstatussaver.dumpcodes.Utilold.categorymodel;
import com.mirerio.whatstatussaver.dumpcodes.views._VIDEOS.VideolistAcitivity;

import java.util.ArrayList;
import java.util.List;

public class navCategoryFragment extends Fragment {
    private NavCategoryViewModel navCategoryViewModel;
    GridView simpleGrid;
    CustomAdapter adapter;
    /**
     * Backs the click handler. It must hold the same list the adapter shows, or a position would
     * point to a different category.
     */
    List<categorymodel> categorylist = new ArrayList<categorymodel>();


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        navCategoryViewModel =
                new ViewModelProvider(this).get(NavCategoryViewModel.class);
        View root = inflater.inflate(R.layout.fragment_navcategoryfragment, container, false);
        simpleGrid = root.findViewById(R.id.gridview);
        // Bound to the view lifecycle, so deliveries stop when the view is destroyed and start
        // again for a new view.
        navCategoryViewModel.getCategoryListObserver().observe(getViewLifecycleOwner(), new Observer<List<categorymodel>>() {
            @Override
            public void onChanged(List<categorymodel> categorymodellist) {

                // nothing cached yet, fetch the categories from the server
                if (categorymodellist.size() == 0) {
                    // A successful fetch with rows stores them and posts again, so this observer
                    // runs a second time with the filled list.
                    navCategoryViewModel.loadItemsFromServer();
                }
                categorylist = categorymodellist;
                // A new adapter is built for every delivery instead of updating the old one, which
                // resets the grid to the new list.
                adapter = new CustomAdapter(getActivity(), (ArrayList<categorymodel>) categorymodellist);
                    simpleGrid.setAdapter(adapter);
            }
        });
        // Called after observe so the posted list reaches the observer above.
        navCategoryViewModel.loadItemsFromDb();

        // This reset runs before the first delivery, because postValue delivers on a later
        // main-thread pass. The observer then replaces it with the posted list.
        categorylist = new ArrayList<categorymodel>();
        simpleGrid.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view,
                                    int position, long id) {


                // Reads from categorylist rather than from the adapter, because the adapter's
                // getItem returns null.
                categorymodel item = categorylist.get(position);

                Intent i = new Intent(getActivity(), VideolistAcitivity.class);
                // The keys categoryid and name carry the tile's id and title to
                // VideolistAcitivity.
                i.putExtra("categoryid", item.get_id());
                i.putExtra("name", item.getName());

                startActivity(i);

            }
        });
        return root;
    }

    /**
     * Grid adapter over the delivered list. getItem and getItemId return fixed placeholders, so
     * row data is read from list directly.
     */
    public class CustomAdapter extends BaseAdapter {
        Context context;
        ArrayList<categorymodel> list;
        LayoutInflater inflter;


        public CustomAdapter(Context applicationContext, ArrayList<categorymodel> mylist) {
            this.context = applicationContext;
            this.list = mylist;
            inflter = LayoutInflater.from(applicationContext);
        }

        @Override
        public int getCount() {

            return list.size();
        }

        @Override
        public Object getItem(int i) {
            return null;
        }

        @Override
        public long getItemId(int i) {
            return 0;
        }

        @Override
        public View getView(int i, View view, ViewGroup viewGroup) {
            // A new row is inflated on every call and the recycled view is ignored, so no state
            // from a previous tile carries over.
            view = inflter.inflate(R.layout.activity_gridview, null); // inflate the layout
            categorymodel p = list.get(i);

            TextView name = view.findViewById(R.id.name);
            name.setText(p.getName());
            name.bringToFront();

            ImageView bgimage = view.findViewById(R.id.imngg);

            // The background image path and the icon path are each appended to a fixed CDN prefix,
            // and Glide loads them into the views asynchronously.
            Glide.with(getActivity())
                    .load("https://cdn.example/"+p.getBgImage())

                    .into(bgimage);

            ImageView categoryimage = view.findViewById(R.id.iconimg);
            Glide.with(getActivity())
                    .load("https://cdn.example/"+p.getIcon())
                    .into(categoryimage);
            // Raised after the name, so both the title and the icon draw above the background
            // image, with the icon on top.
            categoryimage.bringToFront();
            return view;
        }

    }
}
