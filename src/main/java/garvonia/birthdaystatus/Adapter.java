/*
 * Feeds a list of strings to a ListView, inflating each row from the custom layout and setting its
 * text to the string at that row's position.
 */
package garvonia.birthdaystatus;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.ArrayList;

public class Adapter extends ArrayAdapter<String> {
    private final Activity context;
    private final ArrayList<String> arrayList;

    public Adapter(Activity context, ArrayList<String> arrayList) {
        super(context, R.layout.custom, arrayList);
        this.context = context;
        this.arrayList = arrayList;
    }

    @NonNull
    @Override
    public View getView(int position, @Nullable View convertView, @NonNull ViewGroup parent) {
        // A new row is inflated on every call and convertView is not reused; with a null root, the
        // third inflate argument has no effect and the inflated layout itself is returned.
        LayoutInflater layoutInflater = context.getLayoutInflater();
        View view = layoutInflater.inflate(R.layout.custom, null, true);
        TextView textView = view.findViewById(R.id.textview);
        textView.setText(arrayList.get(position));
        return view;
    }
}
