/*
 * Shows every external gallery image as a thumbnail grid and turns a tap into a crop job. A
 * MediaStore cursor opened in onCreateView feeds ImageAdapter, which binds one cell per row and
 * puts a click listener on each thumbnail. With auto-cut on, the tapped file is rotated per its
 * EXIF tag, downscaled, and JPEG-encoded under 200 KB. SegmentTask then posts the image as
 * multipart form data through postMultipart and passes the returned segmented bitmap to the crop
 * screen via BitmapStore. With manual cut on, the rotated bitmap goes to BitmapStore and the
 * free-crop screen starts at once.
 */
package app.photo;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.media.ExifInterface;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.provider.MediaStore;
import android.util.Base64;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.fragment.app.Fragment;

import com.bumptech.glide.Glide;

import app.background.BitmapStore;

import id.zelory.compressor.Compressor;

import eva.app.llc.autocut.R;
import eva.app.llc.autocut.activity.Crop_Activity;
import eva.app.llc.autocut.manualcrop.FreeCropActivity;

import java.io.ByteArrayOutputStream;
import java.io.DataOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.Random;

import javax.net.ssl.SSLException;

import org.json.JSONObject;

public class PhotoTabFragment extends Fragment {
    /**
     * Generated once when the class loads and shared by every request, so each part delimiter and
     * the Content-Type header always agree.
     */
    public static String boundary = generateBoundary();
    /**
     * Static and not set in this class; used to build the Compressor and both crop-screen intents.
     */
    public static Context appContext;
    public String TAG = "Mainactivity";
    public Bitmap bitmap = null;
    public ExifInterface exif = null;
    public File imageFile;
    public Bitmap segmentedBitmap;
    public Cursor imageCursor;
    public LayoutInflater inflater;
    /**
     * The segmentation endpoint, which the segment.url system property can override.
     */
    public String segmentUrl = System.getProperty("segment.url", "https://api-us.faceplusplus.com/humanbodypp/v2/segment");
    public HashMap<String, byte[]> uploadFiles;
    public HashMap<String, String> formParams;
    /**
     * Static and not set in this class; it is the width and height of every grid cell.
     */
    public static int thumbSize;
    public Dialog progressDialog;

    /**
     * Sends a multipart/form-data POST and returns the raw response body. On status 200 the body
     * is read from the input stream; on any other status it is read from the error stream, so
     * server error bodies also come back as bytes. An SSLException while opening the success
     * stream returns an empty array. Other I/O failures propagate to the caller.
     */
    public static byte[] postMultipart(String requestURL, HashMap<String, String> params, HashMap<String, byte[]> uploadFiles) throws IOException {
        URL url = new URL(requestURL);
        HttpURLConnection conn = (HttpURLConnection)url.openConnection();
        conn.setDoOutput(true);
        conn.setUseCaches(false);
        conn.setRequestMethod("POST");
        // The connect timeout is 50 s and the read timeout is 100 s.
        conn.setConnectTimeout(50000);
        conn.setReadTimeout(100000);
        conn.setRequestProperty("accept", "*/*");
        conn.setRequestProperty("Content-Type", "multipart/form-data; boundary=" + boundary);
        conn.setRequestProperty("connection", "Keep-Alive");
        conn.setRequestProperty("user-agent", "Mozilla/4.0 (compatible;MSIE 6.0;Windows NT 5.1;SV1)");
        DataOutputStream dos = new DataOutputStream(conn.getOutputStream());

        String param;
        // The value and its trailing CRLF are written in the loop's update clause, so they land
        // after the blank line that ends each part's headers. params must not be null, while
        // uploadFiles may be null or empty.
        for(Iterator paramIterator = params.entrySet().iterator(); paramIterator.hasNext(); dos.writeBytes(param + "\r\n")) {
            Map.Entry<String, String> entry = (Map.Entry)paramIterator.next();
            String key = (String)entry.getKey();
            param = (String)entry.getValue();
            dos.writeBytes("--" + boundary + "\r\n");
            dos.writeBytes("Content-Disposition: form-data; name=\"" + key + "\"\r\n");
            dos.writeBytes("\r\n");
        }

        if (uploadFiles != null && uploadFiles.size() > 0) {
            Iterator fileIterator = uploadFiles.entrySet().iterator();

            while(fileIterator.hasNext()) {
                Map.Entry file = (Map.Entry)fileIterator.next();
                dos.writeBytes("--" + boundary + "\r\n");
                // The filename attribute is the URL-encoded single space ("+"), not the real file
                // name.
                dos.writeBytes("Content-Disposition: form-data; name=\"" + (String)file.getKey() + "\"; filename=\"" + URLEncoder.encode(" ", "UTF-8") + "\"\r\n");
                dos.writeBytes("\r\n");
                dos.write((byte[])file.getValue());
                dos.writeBytes("\r\n");
            }
        }

        // The delimiter with a trailing "--" closes the multipart body.
        dos.writeBytes("--" + boundary + "--\r\n");
        dos.writeBytes("\r\n");
        dos.flush();
        dos.close();
        // getResponseCode blocks until the server answers the fully written request.
        int res = conn.getResponseCode();
        Log.e("Code ", res+"");
        InputStream is;
        if( res == 200) {
            try {
                is = conn.getInputStream();
            } catch (SSLException e) {
                e.printStackTrace();
                return new byte[0];
            }
        } else {
            is = conn.getErrorStream();
        }

        ByteArrayOutputStream bos = new ByteArrayOutputStream();
        byte[] tmp = new byte[4096];

        // The loops exit only by returning once read reports end of stream with -1; chunks of up
        // to 4096 bytes accumulate in bos until then.
        while(true) {
            while(true) {
                int len = is.read(tmp);
                if (len == -1) {
                    byte[] response = bos.toByteArray();
                    Log.e("bytes",""+bos.toByteArray());
                    is.close();
                    return response;
                }
                bos.write(tmp, 0, len);
            }
        }
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);

        Log.e("","on attch");
    }

    @Override
    public void onDetach() {
        super.onDetach();
        // The gallery cursor that onCreateView opened is released when the fragment goes.
        imageCursor.close();
    }

    /**
     * Returns a new bitmap turned clockwise by the given degrees; width and height swap for 90 and
     * 270, so 4000x3000 at 90 becomes 3000x4000.
     */
    public Bitmap rotateBitmap(Bitmap bitmap, int rotation) {
        Matrix matrix = new Matrix();
        matrix.postRotate(rotation);
        return Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);
    }
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Kept so that ImageAdapter.getView can inflate rows later.
        this.inflater = inflater;
        View rootView = inflater.inflate(R.layout.tab_photo, container, false);

            // This dialog is the one SegmentTask shows first; SegmentTask nulls it after each run
            // and rebuilds it when needed.
            progressDialog = new Dialog(getActivity());
            // Every external image, newest taken first. The cursor stays open for the adapter and
            // is closed in onDetach.
            imageCursor = getActivity().getContentResolver().query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, new String[]{"_id", "_id", "_data", "bucket_id"}, null, null, MediaStore.Images.Media.DATE_TAKEN + " DESC");
            // These calls throw IllegalArgumentException at once if the ID or DATA column is
            // missing, before any cell is bound.
            imageCursor.getColumnIndexOrThrow(MediaStore.Images.ImageColumns._ID);
            imageCursor.getColumnIndexOrThrow(MediaStore.Images.ImageColumns.DATA);
            GridView imagegrid = (GridView) rootView.findViewById(R.id.gridView1);
            imagegrid.setAdapter(new ImageAdapter());
            return rootView;
    }


    // random multipart boundary of 32 characters
    private static String generateBoundary() {
        // Draws 32 characters from the alphabet string to build the boundary.
        StringBuilder buffer = new StringBuilder();
        Random rand = new Random();

        for(int i = 0; i < 32; ++i) {
            buffer.append("ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz0123456789_-".charAt(rand.nextInt(63)));
        }

        return buffer.toString();
    }

    /**
     * Binds one grid cell per cursor row; getItem and getItemId return the position itself.
     */
    public class ImageAdapter extends BaseAdapter {


        public int getCount() {
            return imageCursor.getCount();
        }


        public Object getItem(int arg0) {
            return arg0;
        }


        public long getItemId(int arg0) {
            return arg0;
        }


        public View getView(final int position, View convertView, ViewGroup parent) {

            // A new row is inflated on every call; convertView is not reused.
            View row = inflater.inflate(R.layout.row_gvalbum_list, parent, false);

            final ImageView imgThumb = (ImageView) row.findViewById(R.id.ivThumbImg);
            final ImageView imgSelection = (ImageView) row.findViewById(R.id.ivImgSelection);



                // Moves the shared cursor to this cell's row so the path and ID read below belong
                // to it.
                imageCursor.moveToPosition(position);
                int data_column_index = imageCursor.getColumnIndex(MediaStore.Images.ImageColumns.DATA);
                int image_column_index = imageCursor.getColumnIndex(MediaStore.Images.ImageColumns._ID);
                final String path = imageCursor.getString(data_column_index);
                // Every bind and every click empty the shared selection, so each click leaves
                // exactly one path and passes the size == 1 check below.
                PhotoSelection.selectedPaths.clear();



                int id = imageCursor.getInt(image_column_index);

                imgSelection.setScaleType(ImageView.ScaleType.FIT_XY);
                imgThumb.setScaleType(ImageView.ScaleType.FIT_XY);
                // Both the thumbnail and the selection overlay are sized square at thumbSize by
                // thumbSize.
                imgThumb.setLayoutParams(new RelativeLayout.LayoutParams(thumbSize, thumbSize));
                imgSelection.setLayoutParams(new RelativeLayout.LayoutParams(thumbSize, thumbSize));

                // Loads the thumbnail by content URI built from the row ID, for example ID 42
                // gives the external images URI ending in /42, with a placeholder shown until it
                // arrives.
                Glide.with(getActivity())
                        .load(Uri.withAppendedPath(android.provider.MediaStore.Images.Media.EXTERNAL_CONTENT_URI,"" + id).toString())
                        .centerCrop()
                        .placeholder(R.drawable.mask_3)
                        .into(imgThumb);


            imgThumb.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    PhotoSelection.selectedPaths.clear();
                    PhotoSelection.selectedPaths.add(path);
                    Uri.parse(PhotoSelection.selectedPath = path);
                    if (PhotoSelection.selectedPaths.size() == 1) {
                        PhotoSelection.selectedPath = PhotoSelection.selectedPaths.get(0);
                        // Auto-crop runs only when manualCut is off; if both flags are set,
                        // manualCut wins.
                        if (!BitmapStore.manualCut && BitmapStore.autoCut) {
                            // Counts each auto-crop started from this grid.
                            BitmapStore.autoCropCount++;
                            imageFile = new File(path);
                            if (imageFile != null) {
                                try {
                                    new Compressor(appContext).compressToFile(imageFile);
                                } catch (IOException e) {
                                    e.printStackTrace();
                                }
                            }
                            try {
                                exif = new ExifInterface(imageFile.getAbsolutePath());
                            } catch (IOException e) {
                                e.printStackTrace();
                            }

                            if (imageFile != null) {
                                bitmap = BitmapFactory.decodeFile(imageFile.getPath());
                            }
                            // decodeFile ignores EXIF, so the pixels are rotated to match the
                            // stored orientation. Mirrored orientations match no case and are left
                            // as they are. The rotation is kept for the re-decodes below.
                            int rotation = 0;
                            if (exif != null) {
                                int orientation = exif.getAttributeInt(ExifInterface.TAG_ORIENTATION, ExifInterface.ORIENTATION_NORMAL);
                                switch (orientation) {
                                    case ExifInterface.ORIENTATION_NORMAL:
                                        // means no rotation needed
                                        break;
                                    case ExifInterface.ORIENTATION_ROTATE_90: {
                                        // rotation for landscape by 90 degree
                                        bitmap = rotateBitmap(bitmap, rotation = 90);
                                        break;
                                    }
                                    case ExifInterface.ORIENTATION_ROTATE_180: {
                                        // rotation for inverted landscape by 180 degree
                                        bitmap = rotateBitmap(bitmap, rotation = 180);
                                        break;
                                    }
                                    case ExifInterface.ORIENTATION_ROTATE_270: {
                                        // rotation for inverted landscape by 270 degree
                                        bitmap = rotateBitmap(bitmap, rotation = 270);
                                        break;
                                    }
                                }

                            }
                            // Re-decodes with a growing inSampleSize until one side drops below
                            // 1024. The decoder rounds the sample down to a power of two. For a
                            // 4000x3000 file, sample 2 gives 2000x1500, 3 also acts as 2, and 4
                            // gives 1000x750, which ends the loop. Each decode is turned by the
                            // same EXIF rotation as the first.
                            if (bitmap.getWidth() >= 1024 && bitmap.getHeight() >= 1024) {
                                BitmapFactory.Options bfOptions = new BitmapFactory.Options();
                                bfOptions.inSampleSize = 1;

                                while (bitmap.getWidth() >= 1024 && bitmap.getHeight() >= 1024) {
                                    bfOptions.inSampleSize++;
                                    bitmap = rotateBitmap(BitmapFactory.decodeFile(imageFile.getPath(), bfOptions), rotation);
                                }
                                Log.d(TAG, "Resize: " + bfOptions.inSampleSize);
                            }

                            // check image size > 200kb
                            // repeat quality reducing until it become 200kb or less
                            byte[] bitmapdata = null;
                            // Starting the size at exactly 200 KB forces at least one pass.
                            // Quality steps 99, 94, 89 and so on, and each pass re-encodes the
                            // whole bitmap from scratch. The loop keeps the first encoding under
                            // 204800 bytes.
                            int imageSize = 200 * 1024;
                            int quality = 104;
                            while (imageSize >= 200 * 1024) {
                                ByteArrayOutputStream bos = new ByteArrayOutputStream();

                                quality -= 5;
                                Log.d(TAG, "Quality: " + quality);
                                bitmap.compress(Bitmap.CompressFormat.JPEG, quality, bos);

                                bitmapdata = bos.toByteArray();
                                imageSize = bitmapdata.length;
                                Log.d(TAG, "Size: " + imageSize);
                            }


                            // New maps are made for each tap; SegmentTask reads them later from
                            // these fields on its worker thread.
                            formParams = new HashMap<>();
                            uploadFiles= new HashMap<>();

                            // Credentials travel as plain form fields next to the image part.
                            formParams.put("api_key", "YOUR_API_KEY");
                            formParams.put("api_secret", "YOUR_API_SECRET");

                            // final JPEG bytes for upload: the last, size-limited pass
                            uploadFiles.put("image_file", bitmapdata);


                            try {
                                // execute runs onPreExecute on the UI thread, so the progress
                                // dialog shows before the upload starts.
                                new SegmentTask().execute();
                            }catch (Exception e){
                                e.printStackTrace();
                            }

                        }else if (BitmapStore.manualCut){
                            // The manual path keeps the full-resolution bitmap, with no
                            // downscaling or recompression.
                            BitmapStore.selectedBitmap = BitmapFactory.decodeFile(path);
                            imageFile = new File(path);
                            try {
                                exif = new ExifInterface(imageFile.getAbsolutePath());
                            } catch (IOException e) {
                                e.printStackTrace();
                            }
                            BitmapStore.selectedBitmap = BitmapFactory.decodeFile(imageFile.getPath());
                            // Without readable EXIF data the orientation stays normal and no
                            // rotation is applied.
                            int orientation = ExifInterface.ORIENTATION_NORMAL;
                            if (exif != null) {
                                orientation = exif.getAttributeInt(ExifInterface.TAG_ORIENTATION, ExifInterface.ORIENTATION_NORMAL);
                            }
                            switch (orientation) {
                                case ExifInterface.ORIENTATION_NORMAL:
                                    // means no rotation needed
                                    break;
                                case ExifInterface.ORIENTATION_ROTATE_90: {
                                    // rotation for landscape by 90 degree
                                    BitmapStore.selectedBitmap = rotateBitmap(BitmapStore.selectedBitmap, 90);
                                    break;
                                }
                                case ExifInterface.ORIENTATION_ROTATE_180: {
                                    // rotation for inverted landscape by 180 degree
                                    BitmapStore.selectedBitmap = rotateBitmap(BitmapStore.selectedBitmap, 180);
                                    break;
                                }
                                case ExifInterface.ORIENTATION_ROTATE_270: {
                                    // rotation for inverted landscape by 270 degree
                                    BitmapStore.selectedBitmap = rotateBitmap(BitmapStore.selectedBitmap, 270);
                                    break;
                                }
                            }

                            // The rotated bitmap is left in BitmapStore.selectedBitmap before the
                            // free-crop screen starts, and the hosting activity is finished.
                            Intent intent = new Intent(appContext, FreeCropActivity.class);
                            startActivity(intent);
                            getActivity().finish();
                        }
                    }
                }
            });



            return row;
        }
    }


    /**
     * Uploads the prepared image and, on success, hands the segmented result to the crop screen.
     * doInBackground sends the request, reads the Base64 "body_image" field from the JSON reply,
     * and decodes it into a bitmap. It stores that bitmap in BitmapStore, starts Crop_Activity and
     * finishes the host.
     */
    public class SegmentTask extends AsyncTask<Void, Void, Void> {
        @Override
        protected Void doInBackground(Void[] params) {

            // If the request throws, the array stays empty. Parsing it as JSON then throws and is
            // caught, so no crop screen starts.
            byte[] postData = new byte[0];
            try{
                postData = postMultipart(segmentUrl, formParams, uploadFiles);
            }catch(Exception e) {
                e.printStackTrace();
            }
            try {
                JSONObject jsonObject = new JSONObject(new String(postData));
                String str = jsonObject.getString("body_image");
                Log.e("Str",""+str);
                byte[] decodedString = Base64.decode(str, Base64.DEFAULT);
                // decodeByteArray returns null when the bytes are not a decodable image.
                segmentedBitmap = BitmapFactory.decodeByteArray(decodedString, 0, decodedString.length);
                Log.e("bitmap",""+segmentedBitmap);

                BitmapStore.selectedBitmap = segmentedBitmap;

                Intent intent = new Intent(appContext, Crop_Activity.class);
                startActivity(intent);
                getActivity().finish();
            }catch (Exception e){
                e.printStackTrace();
            }
            return null;
        }

        @Override
        protected void onPostExecute(Void result) {

            try {
                if (progressDialog != null && progressDialog.isShowing()) {
                    progressDialog.dismiss();
                }
            } catch (Exception e) {
                // nothing
            } finally {
                progressDialog = null;

            }
        }
        @Override
        protected void onPreExecute() {
            // Runs on the UI thread before doInBackground. progressDialog was created when the
            // view was built, and again here after an earlier task released it.
            if (progressDialog == null) {
                progressDialog = new Dialog(getActivity());
            }
            // The dialog is non-cancelable, so the user cannot close it while the upload runs.
            progressDialog.setContentView(R.layout.dialog_lay);
            progressDialog.setCancelable(false);
            progressDialog.show();

        }
    }


}
