/*
 * Displays one image, chosen from a list of file paths passed in the launching intent, in a
 * full-screen view with a floating button that expands into three actions. The actions send the
 * file to one fixed messaging package, share it through a chooser, or delete it. The path list
 * under "key" and the index under "pos" are read once in onCreate and captured by every click
 * listener, so all three actions work on the displayed file. The nested ViewAnimation helpers
 * rotate the main button and slide the action buttons in or out, while isRotate tracks whether the
 * menu is open.
 */
package com.mirerio.whatstatussaver.dumpcodes;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import android.os.StrictMode;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.mirerio.whatstatussaver.R;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

import java.io.File;
import java.util.ArrayList;

public class Downimage extends AppCompatActivity{
    ImageButton bt;
    FloatingActionButton fabAdd, fabdelete, fabshare, fabsetas;
    /**
     * True while the three action buttons are shown; it starts false to match their hidden state
     * after onCreate.
     */
    boolean isRotate = false;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.activity_downimage);
        ImageView image = findViewById(R.id.imgg);
        // ARGB_8888 uses four bytes per pixel, so a 1000x1000 image decodes to about 4 MB.
        final BitmapFactory.Options options = new BitmapFactory.Options();
        options.inPreferredConfig = Bitmap.Config.ARGB_8888;
        Intent intent = getIntent();
        // Defaults to 0, so a missing pos extra shows the first path.
        int position = intent.getIntExtra("pos", 0);
        final ArrayList pathList = (ArrayList) getIntent().getSerializableExtra("key");
        // decodeFile returns null for an unreadable or non-image file, which leaves the ImageView
        // blank rather than throwing.
        Bitmap bitmap = BitmapFactory.decodeFile((String) pathList.get(position), options);
        image.setImageBitmap(bitmap);

        fabAdd = findViewById(R.id.fabAdd);
        fabdelete = findViewById(R.id.fabdelete);
        fabshare = findViewById(R.id.fabshare);
        fabsetas = findViewById(R.id.fabsetasv);
        // Hides the buttons at start through the slide-out animation; before layout getHeight()
        // returns 0, so they only fade and then end GONE.
        ViewAnimation.showOut(fabdelete);
        ViewAnimation.showOut(fabshare);
        ViewAnimation.showOut(fabsetas);

        fabAdd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // rotateFab returns the value it was given, so this line both flips isRotate and
                // rotates the button to 135 degrees when opening or back to 0 when closing.
                isRotate = ViewAnimation.rotateFab(v, !isRotate);
                if(isRotate){
                    ViewAnimation.showIn(fabdelete);
                    ViewAnimation.showIn(fabshare);
                    ViewAnimation.showIn(fabsetas);

                }else{
                    ViewAnimation.showOut(fabdelete);
                    ViewAnimation.showOut(fabshare);
                    ViewAnimation.showOut(fabsetas);

                }
            }
        });


        fabsetas.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                Uri uri = Uri.parse((String) pathList.get(position));
                Intent whatsappIntent = new Intent(Intent.ACTION_SEND);
                whatsappIntent.setType("text/plain");
                whatsappIntent.setPackage("com.whatsapp");
                whatsappIntent.putExtra(Intent.EXTRA_TEXT, "From WHATSSTATUS");
                whatsappIntent.putExtra(Intent.EXTRA_STREAM, uri);
                // This replaces the earlier text/plain type, so the intent goes out typed
                // image/jpeg and carries both the caption text and the stream.
                whatsappIntent.setType("image/jpeg");
                whatsappIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                // setPackage limits delivery to a single app; if that app is not installed,
                // startActivity throws ActivityNotFoundException, which is caught to show a toast.
                try {
                    startActivity(whatsappIntent);
                } catch (ActivityNotFoundException ex)
                {
                    Toast.makeText(getApplicationContext(), "Whatsapp have not been installed.", Toast.LENGTH_LONG).show();
                }
            }
        });


        fabshare.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                final Intent shareLinkIntent = new Intent(android.content.Intent.ACTION_SEND);
                shareLinkIntent.setType("image/*");
                StrictMode.VmPolicy.Builder builder = new StrictMode.VmPolicy.Builder();
                StrictMode.setVmPolicy(builder.build());

                String path = (String) pathList.get(position);

                shareLinkIntent.putExtra(Intent.EXTRA_STREAM, Uri.fromFile(new File(path)));
                // createChooser lets the user pick the receiving app on each share instead of
                // using a saved default.
                startActivity(Intent.createChooser(shareLinkIntent, "Share Image!"));
            }

        });

        fabdelete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                StrictMode.VmPolicy.Builder builder = new StrictMode.VmPolicy.Builder();
                StrictMode.setVmPolicy(builder.build());

                File myFile = new File((String) pathList.get(position));
                // If the file is already gone, nothing happens, not even a toast.
                if (myFile.exists()) {
                    if (myFile.delete()) {
                        Toast.makeText(getApplicationContext(), "File Deleted", Toast.LENGTH_LONG).show();
                        // After a successful delete this starts MainActivity with extra key set to
                        // one; this activity is not finished, so it stays on the back stack.
                        Intent i = new Intent(Downimage.this,MainActivity.class );
                        i.putExtra("key","one");
                        startActivity(i);
                    } else
                        {
                        Toast.makeText(getApplicationContext(), "File Not deleted", Toast.LENGTH_LONG).show();
                    }
                }

            }
        });



    }

    /**
     * Stateless helpers that animate views over 200 ms; each call acts only on the view passed in.
     */
    public static class ViewAnimation {

        /**
         * Rotates v to 135 degrees when rotate is true, or back to 0 otherwise, and returns rotate
         * unchanged so the caller can store the new state in the same statement.
         */
        public static boolean rotateFab(final View v, boolean rotate) {
            v.animate().setDuration(200)
                .setListener(new AnimatorListenerAdapter() {
                    @Override
                    public void onAnimationEnd(Animator animation) {
                        super.onAnimationEnd(animation);
                    }
                }).rotation(rotate ? 135f : 0f);
            return rotate;
        }
        /**
         * Makes v visible but transparent and shifts it down by its own height, then slides it up
         * to its resting place while fading in; for example, a 56-pixel button starts 56 pixels
         * low.
         */
        public static void showIn(final View v) {
            v.setVisibility(View.VISIBLE);
                v.setAlpha(0f);
                v.setTranslationY(v.getHeight());
                v.animate()
                        .setDuration(200)
                        .translationY(0)
                        .setListener(new AnimatorListenerAdapter() {
                            @Override
                            public void onAnimationEnd(Animator animation) {
                                super.onAnimationEnd(animation);
                            }
                        })
                        .alpha(1f)
                        .start();
        }
        public static void showOut(final View v) {
            // v is made visible first so the slide-down and fade can be seen even if it was
            // hidden; the end listener then sets GONE so the button no longer takes space or
            // touches.
            v.setVisibility(View.VISIBLE);
                v.setAlpha(1f);
                v.setTranslationY(0);
                v.animate().setDuration(200).translationY(v.getHeight()).setListener(new AnimatorListenerAdapter() {
                    @Override
                    public void onAnimationEnd(Animator animation) {
                        v.setVisibility(View.GONE);
                        super.onAnimationEnd(animation);
                    }
                }).alpha(0f).start();

        }


        /**
         * Puts v straight into the hidden state with no animation: GONE, shifted down by its
         * height and transparent, the same offset and alpha that showIn starts from.
         */
        public static void init(final View v) {
            v.setVisibility(View.GONE);
            v.setTranslationY(v.getHeight());
            v.setAlpha(0f);
        }
    }}
