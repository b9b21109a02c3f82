package mam.reader.ilibrary.profile.adapter

import com.zalvivio.ilibrarycore.model.ProvinceModel

/** Province choices of the join-to-school form, shown by name. */
class ProvinceAdapter(items: List<ProvinceModel.Data>) : NamedListAdapter<ProvinceModel.Data>(items)
