/*
 * A background task fetches an image over HTTP GET and shows it in an ImageView. The view is held
 * only through a SoftReference, so the pending download does not keep it reachable. The first
 * element of the argument array must be the URL string.
 */
package app.ad.image;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.AsyncTask;
import android.widget.ImageView;

import com.google.gson.internal.f;

import java.io.InputStream;
import java.lang.ref.SoftReference;
import java.net.HttpURLConnection;
import java.net.URL;

public final class ImageLoadTask extends AsyncTask {
	public SoftReference<ImageView> imageRef;
	
	public ImageLoadTask(ImageView image) {
		imageRef=new SoftReference<ImageView>(image);
	}
	
	@Override
	public Object doInBackground(Object[] arg) {
		Bitmap map=null;
		// The arguments array must be a String[]; a null URL returns null without any request.
		String url=((String[])arg)[0];
		if(url!=null) {
			try {
				HttpURLConnection client=(HttpURLConnection) new URL(url).openConnection();
				try {
					client.setRequestMethod("GET");
					client.connect();
					// 访问到数据  
					if (client.getResponseCode() == HttpURLConnection.HTTP_OK) {
						try (InputStream in = client.getInputStream()) {
							map=BitmapFactory.decodeStream(in);
						}
					}
				} finally {
					client.disconnect();
				}
			} catch (Throwable e) {
				e.printStackTrace();
			}
		}
		return map;
	}

	@Override
	public void onPostExecute(Object arg) {
		Bitmap map=(Bitmap)arg;
		super.onPostExecute(map);
		// If decoding failed, the message goes to f.h; a collected view is skipped.
		if (map != null) {
			if(imageRef.get()!=null)
				imageRef.get().setImageBitmap(map);
        } else {
           f.h("download Image","Error download Image fail...");
        }
	}

}
