/*
 * Shows a list of UserDetail rows inflated from user_list_layout and gives each holder a reference
 * to this adapter. Each position is passed to UserViewHolder.bind, which fills the row and keeps
 * the item as the row's tag for its click handling.
 */
package com.eldanex.live.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.eldanex.live.R;
import com.eldanex.live.model.UserDetail;

import java.util.ArrayList;

public class UserListAdapter extends RecyclerView.Adapter<UserViewHolder> {
    private ArrayList<UserDetail> users;
    private String uid;

    public UserListAdapter(ArrayList<UserDetail> users, String uid) {
        this.users = users;
        this.uid = uid;
    }

    @Override
    public UserViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.user_list_layout, parent, false);
        UserViewHolder holder = new UserViewHolder(this, v);
        return holder;
    }

    @Override
    public void onBindViewHolder(UserViewHolder holder, int position) {
        UserDetail userDetail = users.get(position);
        holder.bind(userDetail);
    }

    @Override
    public int getItemCount() {
        // A null user list counts as zero rows.
        return users != null ? users.size() : 0;
    }
}
